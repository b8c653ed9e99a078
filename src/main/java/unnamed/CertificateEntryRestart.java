package unnamed;

import java.util.List;

/** Restart lambda: calls ResultScreens.showCertificateEntry again with the captured arguments. */
public final class CertificateEntryRestart implements Function2 {
    private final String title;
    private final long borderColor;
    private final List items;
    private final boolean showDetails;
    private final boolean highlight;
    private final Scope modifier;
    private final String subtitle;
    private final int changed;

    public CertificateEntryRestart(String title, long borderColor, List items, boolean showDetails, boolean highlight, Scope modifier, String subtitle, int changed) {
        this.title = title;
        this.borderColor = borderColor;
        this.items = items;
        this.showDetails = showDetails;
        this.highlight = highlight;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ResultScreens.showCertificateEntry(title, borderColor, items, showDetails, highlight, modifier, subtitle, (Scope2) composer, ComposeRuntime.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

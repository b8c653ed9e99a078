/*
 * Draws one column for a site's answer: a heading saying fake or real, the text of what this
 * network gave, and, when asked for, the record's detail line. It reads the flags and the record
 * captured at construction.
 */
package unnamed;

import dev.selrotec.owl.R;

/** A site's own answer in the modifier it is given: what this network gave, marked when fake, with the shared address. */
public final class VerdictColumnLambda implements ContentFunction {
    private final boolean showDetails;
    private final boolean fake;
    private final ResolvedRecord result;
    private final boolean highlight;
    private final String shared;

    public VerdictColumnLambda(boolean showDetails, boolean fake, ResolvedRecord result, boolean highlight, String shared) {
        this.showDetails = showDetails;
        this.fake = fake;
        this.result = result;
        this.highlight = highlight;
        this.shared = shared;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        ScreenParts.column((Scope) modifier, 4f, (Scope2) composer, (c2, f) -> {
            Scope2 c = (Scope2) c2;
            TextStyles styles = ScreenParts.styles(c);
            ScreenParts.text(UiText.text(fake ? R.string.cert_fake_heading : R.string.cert_real_heading, c), null, Palette.inkMuted, styles.labelStyle, c);
            DomainResult local = result.local;
            String given = local == null ? "" : local.error != null ? local.error : shared != null ? shared : String.join(", ", local.addresses);
            // The alert colour is used only when the answer is fake and highlight is on; otherwise
            // the colour value is 16L.
            ScreenParts.text(UiText.format(R.string.site_given, new Object[]{given}, c), null, fake && highlight ? Palette.alert : 16L, styles.bodyStyle, c);
            // The detail line needs both showDetails and a non-null line.
            if (showDetails && result.line != null) ScreenParts.text(result.line, null, Palette.inkMuted, styles.smallStyle, c);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}

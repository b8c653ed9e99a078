/*
 * Captures one infoBanner call, with its title, click action, label and action content, so it can
 * be run again on a restart with the composer passed to invoke.
 */
package unnamed;

/** Restart lambda: calls UiComponents.infoBanner again with the captured arguments. */
public final class InfoBannerBlock implements Function2 {
    private final String title;
    private final SocketSupplier onClick;
    private final String label;
    private final ComposableBlock actions;
    private final int changed;

    /**
     * kind is discarded; changed keeps the call's flags, which get their lowest bit set for the
     * rerun.
     */
    public InfoBannerBlock(String title, SocketSupplier onClick, String label, ComposableBlock actions, int changed, int kind) {
        this.title = title;
        this.onClick = onClick;
        this.label = label;
        this.actions = actions;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        UiComponents.infoBanner(title, onClick, label, actions, (Scope2) composer, ComposeRuntime.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

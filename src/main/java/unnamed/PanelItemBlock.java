/*
 * Stores a panel item's text, click handler, modifier, enabled flag and two flag words for a later
 * rerun. On invoke, the changed word gains its lowest bit through
 * ComposeRuntime.updateChangedFlags before the call.
 */
package unnamed;

/** Restart lambda: calls UiComponents.drawPanelItem again with the captured arguments. */
public final class PanelItemBlock implements Function2 {
    private final String text;
    private final SocketSupplier onClick;
    private final Scope modifier;
    private final boolean enabled;
    private final int changed;
    private final int defaults;

    public PanelItemBlock(String text, SocketSupplier onClick, Scope modifier, boolean enabled, int changed, int defaults) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // drawPanelItem takes its arguments in a different order from this constructor: flags
        // first, then defaults, handler, composer, modifier, text and enabled. Reordering either
        // side must keep these matched.
        UiComponents.drawPanelItem(ComposeRuntime.updateChangedFlags(changed | 1), defaults, onClick, (Scope2) composer, modifier, text, enabled);
        return Unit.INSTANCE;
    }
}

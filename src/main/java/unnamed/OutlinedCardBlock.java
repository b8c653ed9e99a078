/*
 * Holds a card call's text, click handler, modifier, enabled flag, colour and both flag words, and
 * replays them when the composition asks. The changed word gains its lowest bit and goes through
 * ComposeRuntime.updateChangedFlags; defaults goes through as stored.
 */
package unnamed;

/** Restart lambda: calls UiComponents.outlinedCard again with the captured arguments. */
public final class OutlinedCardBlock implements Function2 {
    private final String text;
    private final SocketSupplier onClick;
    private final Scope modifier;
    private final boolean enabled;
    private final long color;
    private final int changed;
    private final int defaults;

    public OutlinedCardBlock(String text, SocketSupplier onClick, Scope modifier, boolean enabled, long color, int changed, int defaults) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Arguments keep the constructor's order, and the composer is cast from the first invoke
        // argument. The second argument is ignored, so nothing from the caller's flags reaches the
        // rerun.
        UiComponents.outlinedCard(text, onClick, modifier, enabled, color, (Scope2) composer, ComposeRuntime.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

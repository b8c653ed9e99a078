/*
 * Re-runs UiComponents.uppercaseLabel with the text, colour and modifier captured at construction.
 */
package unnamed;

/** Restart lambda: calls UiComponents.uppercaseLabel again with the captured arguments. */
public final class UppercaseLabelBlock implements Function2 {
    private final String text;
    private final long color;
    private final Scope modifier;
    private final int changed;
    private final int defaults;

    public UppercaseLabelBlock(String text, long color, Scope modifier, int changed, int defaults) {
        this.text = text;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The stored changed gets its lowest bit set, defaults passes through as it is, and the
        // incoming flags are ignored.
        UiComponents.uppercaseLabel(text, color, modifier, (Scope2) composer, ComposeRuntime.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

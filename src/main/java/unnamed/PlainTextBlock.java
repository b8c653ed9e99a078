/*
 * Replays a text call with its captured text, modifier and flag words. The changed word gains its
 * lowest bit before ComposeRuntime.updateChangedFlags, and defaults passes through unchanged.
 */
package unnamed;

/** Restart lambda: calls UiComponents.plainText again with the captured arguments. */
public final class PlainTextBlock implements Function2 {
    private final String text;
    private final Scope modifier;
    private final int changed;
    private final int defaults;

    public PlainTextBlock(String text, Scope modifier, int changed, int defaults, int kind) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Only the composer is taken from the invoke arguments. Text and modifier stay as they
        // were when the block was built.
        UiComponents.plainText(text, modifier, (Scope2) composer, ComposeRuntime.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

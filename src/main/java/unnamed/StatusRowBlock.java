/*
 * Calls UiComponents.statusRow again with the stored status, text and modifier, using the composer
 * passed to invoke; the flags argument is not read.
 */
package unnamed;

/** Restart lambda: calls UiComponents.statusRow again with the captured arguments. */
public final class StatusRowBlock implements Function2 {
    private final Severity status;
    private final String text;
    private final Scope modifier;
    private final int changed;
    private final int defaults;

    public StatusRowBlock(Severity status, String text, Scope modifier, int changed, int defaults) {
        this.status = status;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // defaults is passed through as stored, while changed gets its low bit set first.
        UiComponents.statusRow(status, text, modifier, (Scope2) composer, ComposeRuntime.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

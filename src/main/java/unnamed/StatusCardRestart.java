/*
 * Calls AppUtils.StatusCard again with the stored icon, colour, description and content, using the
 * composer it receives. The second invoke argument is ignored.
 */
package unnamed;

/** Restart lambda: calls AppUtils.StatusCard again with the captured arguments. */
public final class StatusCardRestart implements Function2 {
    private final IconKind iconType;
    private final long color;
    private final String description;
    private final ComposableBlock content;
    /**
     * The original call's changed mask; invoke sets its low bit before passing it through
     * ComposeRuntime.updateChangedFlags.
     */
    private final int i;

    public StatusCardRestart(IconKind iconType, long color, String description, ComposableBlock content, int i) {
        this.iconType = iconType;
        this.color = color;
        this.description = description;
        this.content = content;
        this.i = i;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        AppUtils.StatusCard(iconType, color, description, content, (Scope2) composer, ComposeRuntime.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}

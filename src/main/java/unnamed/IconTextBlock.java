/*
 * Holds every argument of one iconText call so that the call can be run again on a restart; the
 * composer passed to invoke replaces the one the first call used.
 */
package unnamed;

/** Restart lambda: calls UiComponents.iconText again with the captured arguments. */
public final class IconTextBlock implements Function2 {
    private final IconType iconType;
    private final String text;
    private final SocketSupplier onClick;
    private final Scope modifier;
    private final long tint;
    private final int changed;
    private final int defaults;

    public IconTextBlock(IconType iconType, String text, SocketSupplier onClick, Scope modifier, long tint, int changed, int defaults) {
        this.iconType = iconType;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.tint = tint;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Setting the lowest bit of the stored changed flags comes before updateChangedFlags turns
        // them into flags for the rerun; defaults passes through unchanged, and the flags argument
        // is ignored.
        UiComponents.iconText(iconType, text, onClick, modifier, tint, (Scope2) composer, ComposeRuntime.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

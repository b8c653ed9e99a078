/*
 * Holds every argument of one SettingsTile.SettingsTile call so that call can be made again later.
 * invoke replays it with the composer it is handed, passing all fifteen captured values in the
 * stored order followed by the changed mask. The composer and flags given to the original call are
 * not kept.
 */
package unnamed;

/** Restart lambda: calls SettingsTile.SettingsTile again with the captured arguments. */
public final class SettingsTileUpdate implements Function2 {
    private final String text;
    private final Dispatcher icon;
    private final Scope modifier;
    private final boolean selected;
    private final TypeStyle shape;
    private final KeyOptions colors;
    private final Border border;
    private final boolean checked;
    private final int minHeightDp;
    private final int flagIconSize;
    private final TransformSpec paddingValues;
    private final Dispatcher onClick0;
    private final EventBuffer interactionSource;
    private final Brush border0;
    private final ContentFunction modifier2;
    /**
     * The changed mask of the original call; invoke sets its low bit and passes it through
     * ComposeRuntime.updateChangedFlags rather than using it as stored.
     */
    private final int changed;

    /**
     * The arguments must follow SettingsTile.SettingsTile's parameter order, because invoke passes
     * the fields by position. Swapping two values of the same type, such as icon and onClick0 or
     * minHeightDp and flagIconSize, would still compile but draw the wrong tile.
     */
    public SettingsTileUpdate(String text, Dispatcher icon, Scope modifier, boolean selected, TypeStyle shape, KeyOptions colors, Border border, boolean checked, int minHeightDp, int flagIconSize, TransformSpec paddingValues, Dispatcher onClick0, EventBuffer interactionSource, Brush border0, ContentFunction modifier2, int changed) {
        this.text = text;
        this.icon = icon;
        this.modifier = modifier;
        this.selected = selected;
        this.shape = shape;
        this.colors = colors;
        this.border = border;
        this.checked = checked;
        this.minHeightDp = minHeightDp;
        this.flagIconSize = flagIconSize;
        this.paddingValues = paddingValues;
        this.onClick0 = onClick0;
        this.interactionSource = interactionSource;
        this.border0 = border0;
        this.modifier2 = modifier2;
        this.changed = changed;
    }

    /**
     * Only the composer is used; the second argument is ignored and the result is always
     * Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object composer, Object flags) {
        SettingsTile.SettingsTile(text, icon, modifier, selected, shape, colors, border, checked, minHeightDp, flagIconSize, paddingValues, onClick0, interactionSource, border0, modifier2, (Scope2) composer, ComposeRuntime.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

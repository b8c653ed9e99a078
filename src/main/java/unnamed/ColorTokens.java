/*
 * Maps component colour names onto Palette values and content colours onto ColorRole constants.
 * Several names share one Palette value, so changing that value changes every name that points to
 * it.
 */
package unnamed;

/** The components' colours, and the colour scheme roles of content colours. */
public final class ColorTokens {
    public static final long accent = Palette.accent;
    public static final long text = Palette.ink;
    public static final long textMuted = Palette.inkMuted;
    public static final long primaryText = Palette.ink;
    public static final long secondaryText = Palette.inkMuted;
    public static final long outline = Palette.DIVIDER;
    public static final long background = Palette.SURFACE;
    public static final long surface = Palette.dialogBackground;
    public static final long ok = Palette.good;
    public static final long bad = Palette.alert;
    public static final long warn = Palette.warning;
    public static final long neutral = Palette.neutral;
    /**
     * Disabled icons use OnSurfaceVariant, the same role as secondary text, while primary text and
     * icons share OnSurface.
     */
    public static final ColorRole TEXT_PRIMARY = ColorRole.OnSurface;
    public static final ColorRole TEXT_SECONDARY = ColorRole.OnSurfaceVariant;
    public static final ColorRole ICON = ColorRole.OnSurface;
    public static final ColorRole ICON_DISABLED = ColorRole.OnSurfaceVariant;
}

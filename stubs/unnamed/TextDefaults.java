// Stand-in for Compose's text defaults: black foreground, 14 sp, no letter spacing, no background.
package unnamed;

public final class TextDefaults {
    public static final Brush defaultBrush = new ColorBrush(0xFF000000L << 32);
    public static final long defaultFontSize = TypeStyle.sp(14f);
    public static final long defaultLetterSpacing = 0x100000000L;
    public static final long defaultBackground = 0L;
}

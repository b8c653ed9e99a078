// Stand-in for androidx.compose.ui.text.TextStyle: a SpanStyle and a ParagraphStyle.
package unnamed;

public final class TypeStyle {
    public static final TypeStyle defaultValue = new TypeStyle(16L, 0f, null, 0f, 0f);
    public final SpanStyle spanStyle;
    public final ParagraphStyle paragraphStyle;
    public final TextStyleExtras extras;

    public TypeStyle(SpanStyle spanStyle, ParagraphStyle paragraphStyle, TextStyleExtras extras) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
        this.extras = extras;
    }

    /** A style of the given colour (16 = unset), size, weight, line height and letter spacing in sp (0 = unset). */
    public TypeStyle(long color, float fontSizeSp, FontWeight weight, float lineHeightSp, float letterSpacingSp) {
        this(new SpanStyle(color == 16L ? NoBrush.instance : new ColorBrush(color), sp(fontSizeSp), null, weight, null, null, null, sp(letterSpacingSp), null, null, null, 16L, null, null, null, null),
                new ParagraphStyle(0, 0, sp(lineHeightSp), null, null, null, 0, 0, null), null);
    }

    /** Packs a size in sp, 0 giving the unspecified unit. */
    public static long sp(float value) {
        return value == 0f ? 0L : 0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** This style with other's set span fields laid over it (colour, size, weight). */
    public final TypeStyle merge(long color, long fontSize) {
        SpanStyle s = spanStyle;
        if (color == 16L && (fontSize & 0xff00000000L) == 0L) return this;
        return new TypeStyle(new SpanStyle(color != 16L ? new ColorBrush(color) : s.color, (fontSize & 0xff00000000L) != 0L ? fontSize : s.fontSize, s.fontStyle, s.fontWeight, s.fontFlags, s.textDecoration, s.fontFamily, s.letterSpacing, s.baselineShift, s.geometricTransform, s.localeList, s.background, s.textAlign, s.textDirection, s.textIndent, s.platformStyle), paragraphStyle, extras);
    }
}

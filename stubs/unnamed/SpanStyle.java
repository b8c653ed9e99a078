// Stand-in for androidx.compose.ui.text.SpanStyle: the character-level part of a TextStyle.
package unnamed;

/**
 * Unlike Compose, it holds textAlign, textDirection and textIndent, which Compose keeps in
 * ParagraphStyle, lacks shadow, font feature settings and draw style, and has no equals, so it
 * compares by identity.
 */
public final class SpanStyle {
    public final Brush color;
    /** Packed TextUnits (unit type in bits 32-39, 0 = unspecified). */
    public final long fontSize;
    public final FontStyle fontStyle;
    public final FontWeight fontWeight;
    public final FontSynthesis fontFlags;
    public final TextDecoration textDecoration;
    public final FontFamilyRef fontFamily;
    public final long letterSpacing;
    public final BaselineShift baselineShift;
    public final TextGeometricTransform geometricTransform;
    public final LocaleList localeList;
    /** Packed Color, 16 = unspecified. */
    public final long background;
    public final TextAlign textAlign;
    public final TextDirection textDirection;
    public final TextIndent textIndent;
    public final PlatformTextStyle platformStyle;

    public SpanStyle(Brush color, long fontSize, FontStyle fontStyle, FontWeight fontWeight, FontSynthesis fontFlags, TextDecoration textDecoration, FontFamilyRef fontFamily, long letterSpacing, BaselineShift baselineShift, TextGeometricTransform geometricTransform, LocaleList localeList, long background, TextAlign textAlign, TextDirection textDirection, TextIndent textIndent, PlatformTextStyle platformStyle) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.fontFlags = fontFlags;
        this.textDecoration = textDecoration;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.geometricTransform = geometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
    }
}

// Stand-in for androidx.compose.ui.text.ParagraphStyle: alignment, direction, line height and the rest per paragraph.
package unnamed;

public final class ParagraphStyle {
    /** TextAlign value, 0 = unset. */
    public final int alignment;
    /** TextDirection value, 0 = unset. */
    public final int direction;
    /** Packed TextUnit line height. */
    public final long lineHeight;
    public final LineHeightStyle lineHeightStyle;
    public final TextIndentValue indentValue;
    public final ParagraphPlatform platform;
    public final int hyphens;
    public final int lineBreak;
    public final TextMotion motion;

    public ParagraphStyle(int alignment, int direction, long lineHeight, LineHeightStyle lineHeightStyle, TextIndentValue indentValue, ParagraphPlatform platform, int hyphens, int lineBreak, TextMotion motion) {
        this.alignment = alignment;
        this.direction = direction;
        this.lineHeight = lineHeight;
        this.lineHeightStyle = lineHeightStyle;
        this.indentValue = indentValue;
        this.platform = platform;
        this.hyphens = hyphens;
        this.lineBreak = lineBreak;
        this.motion = motion;
    }
}

// Stand-in for androidx.compose.ui.text.style.LineHeightStyle: alignment and trim of extra line height.
package unnamed;

public final class LineHeightStyle {
    public static final LineHeightStyle DEFAULT = new LineHeightStyle(-1.0f, 17);
    public final float alignment;
    public final int trim;

    public LineHeightStyle(float alignment, int trim) {
        this.alignment = alignment;
        this.trim = trim;
    }
}

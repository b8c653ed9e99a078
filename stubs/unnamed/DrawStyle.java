// Stand-in for androidx.compose.ui.graphics.drawscope.DrawStyle (Fill or a Stroke).
package unnamed;

public abstract class DrawStyle {
    /** Packed Offset/Size.Unspecified. */
    public static final long UNSPECIFIED = 9205357640488583168L;
}

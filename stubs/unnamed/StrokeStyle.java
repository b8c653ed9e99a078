// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke: width, miter, cap (0 butt, 1 round, 2 square), join (0 miter, 1 round, 2 bevel).
package unnamed;

public final class StrokeStyle extends DrawStyle {
    public final float strokeWidth;
    public final float miter;
    public final int cap;
    public final int join;

    /** Stroke(width, miter, cap, join) with the masked arguments at their defaults (0, 4, butt, miter). */
    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
        this.strokeWidth = (mask & 1) != 0 ? 0f : width;
        this.miter = (mask & 2) != 0 ? 4f : miter;
        this.cap = (mask & 4) != 0 ? 0 : cap;
        this.join = (mask & 8) != 0 ? 0 : join;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }
}

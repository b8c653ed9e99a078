// Stand-in for androidx.compose.ui.geometry.RoundRect: a rectangle with four corner radii (packed x << 32 | y floats).
package unnamed;

public final class RoundRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final long topLeftRadius;
    public final long topRightRadius;
    public final long bottomRightRadius;
    public final long bottomLeftRadius;

    public RoundRect(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius, long bottomRightRadius, long bottomLeftRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
    }

    /** The eight radii (x, y per corner, clockwise from top left) as android.graphics.Path wants them. */
    public float[] radii() {
        long[] r = {topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius};
        float[] out = new float[8];
        for (int i = 0; i < 4; i++) {
            out[2 * i] = PackedOffset.unpackX(r[i]);
            out[2 * i + 1] = PackedOffset.unpackY(r[i]);
        }
        return out;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundRect)) return false;
        RoundRect r = (RoundRect) o;
        return r.left == left && r.top == top && r.right == right && r.bottom == bottom && r.topLeftRadius == topLeftRadius
                && r.topRightRadius == topRightRadius && r.bottomRightRadius == bottomRightRadius && r.bottomLeftRadius == bottomLeftRadius;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new float[] {left, top, right, bottom}) * 31 + Long.hashCode(topLeftRadius ^ topRightRadius ^ bottomRightRadius ^ bottomLeftRadius);
    }
}

// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape: a rectangle with four rounded corners.
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class CornerShape implements Shape {
    public final CornerSize topStart, topEnd, bottomEnd, bottomStart;

    public CornerShape(CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd, CornerSize bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    /** The outline of a width x height box in px. */
    public Path path(float width, float height, Density density) {
        float min = Math.min(width, height);
        float a = topStart.toPx(min, density), b = topEnd.toPx(min, density), c = bottomEnd.toPx(min, density), d = bottomStart.toPx(min, density);
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, width, height), new float[]{a, a, b, b, c, c, d, d}, Path.Direction.CW);
        return path;
    }

    /**
     * layoutDirection is ignored here, so start corners stay on the left in RTL; Compose's
     * RoundedCornerShape swaps start and end corners for RTL.
     */
    @Override
    public ShapeOutline createOutline(long size, LayoutDirection layoutDirection, Density density) {
        return new PathOutline(new PathHandle(path(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size), density)));
    }

    public boolean equals(Object o) {
        if (!(o instanceof CornerShape)) return false;
        CornerShape s = (CornerShape) o;
        return s.topStart.equals(topStart) && s.topEnd.equals(topEnd) && s.bottomEnd.equals(bottomEnd) && s.bottomStart.equals(bottomStart);
    }

    public int hashCode() {
        return topStart.hashCode() * 31 + bottomEnd.hashCode();
    }
}

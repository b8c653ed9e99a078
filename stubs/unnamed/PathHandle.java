// Stand-in for androidx.compose.ui.graphics.AndroidPath: a Compose Path over android.graphics.Path.
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class PathHandle {
    public final Path path;
    /** Scratch rectangle for adding shapes. */
    public RectF tempRect;

    public PathHandle(Path path) {
        this.path = path;
    }

    public void moveTo(float x, float y) {
        path.moveTo(x, y);
    }

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }

    public void close() {
        path.close();
    }

    public Rect getBounds() {
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        return new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    public void reset() {
        path.reset();
    }

    /** Sets this path to a combined with b by the operation (0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference). */
    public boolean combine(PathHandle a, PathHandle b, int operation) {
        return path.op(a.path, b.path, Path.Op.values()[operation]);
    }

    public static void addRoundRect(PathHandle target, RoundRect r) {
        target.path.addRoundRect(new RectF(r.left, r.top, r.right, r.bottom), r.radii(), Path.Direction.CCW);
    }
}

// Stand-in for androidx.compose.ui.graphics.AndroidCanvas (and CanvasHolder): a Compose Canvas over an android Canvas.
package unnamed;

import android.graphics.Canvas;

public final class CanvasHolder {
    /** An unbacked canvas to stand in until a real one is set. */
    public static final Canvas SHARED = new Canvas();
    public Canvas canvas;

    public CanvasHolder() {
        this(SHARED);
    }

    public CanvasHolder(Canvas canvas) {
        this.canvas = canvas;
    }

    public void save() {
        canvas.save();
    }

    public void restore() {
        canvas.restore();
    }

    public void translate(float dx, float dy) {
        canvas.translate(dx, dy);
    }

    public void scale(float sx, float sy) {
        canvas.scale(sx, sy);
    }

    public void clipPath(PathHandle path) {
        canvas.clipPath(path.path);
    }

    public void drawLine(long p1, long p2, DebugPaint paint) {
        canvas.drawLine(PackedOffset.unpackX(p1), PackedOffset.unpackY(p1), PackedOffset.unpackX(p2), PackedOffset.unpackY(p2), paint.paint);
    }
}

// Stand-in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope: a DrawScope over an android Canvas of a given size.
package unnamed;

import android.graphics.Canvas;

public class CanvasDrawScope extends DrawContext {
    public CanvasDrawScope() {
    }

    public CanvasDrawScope(Canvas canvas, long size, Density density, LayoutDirection layoutDirection) {
        params.canvas = new CanvasHolder(canvas);
        params.size = size;
        params.density = density;
        params.layoutDirection = layoutDirection;
    }
}

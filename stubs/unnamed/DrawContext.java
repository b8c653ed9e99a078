// Stand-in for androidx.compose.ui.graphics.drawscope.DrawContext with CanvasDrawScope's state: the canvas, size, density and direction a DrawScope draws with.
package unnamed;

import android.graphics.Canvas;

public abstract class DrawContext implements DrawScope {
    public final DrawParams params = new DrawParams();
    public final CanvasTransform transform = new CanvasTransform(this);
    public final DrawState state = new DrawState(params);

    public final DrawContext drawContext = this;

    public CanvasHolder canvas() {
        return params.canvas;
    }

    public Canvas getCanvas() {
        return params.canvas.canvas;
    }

    public long getSize() {
        return params.size;
    }

    public void setSize(long size) {
        params.size = size;
    }

    public LayoutDirection getLayoutDirection() {
        return params.layoutDirection;
    }

    public float density() {
        return params.density.density();
    }

    public float getFontScale() {
        return params.density.getFontScale();
    }

    /** Draws what this scope wraps; a plain scope wraps nothing. */
    public void drawContent() {
    }

    /**
     * alpha is dropped here, so the rectangle keeps only its colour's own alpha, while Compose's
     * drawRect also applies alpha.
     */
    public void drawRect(long color, long topLeft, long size, float alpha, int mask) {
        drawRect(color, topLeft, size, null);
    }

    public void drawPath(PathHandle path, long color, Object paintDefaults) {
        drawPath(path, color, (DrawStyle) null);
    }

    public void drawRoundRect(long color, long topLeft, long size, long cornerRadius, Object paintDefaults) {
        drawRoundRect(color, topLeft, size, cornerRadius, (DrawStyle) null);
    }
}

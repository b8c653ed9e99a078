// Stand-in for androidx.compose.ui.graphics.drawscope.DrawTransform: moves and scales a draw context's canvas.
package unnamed;

public final class CanvasTransform {
    private final DrawContext context;

    public CanvasTransform(DrawContext context) {
        this.context = context;
    }

    public void translate(float x, float y) {
        context.getCanvas().translate(x, y);
    }

    /** Scales about pivot (packed floats). */
    public void scale(float scaleX, float scaleY, long pivot) {
        context.getCanvas().scale(scaleX, scaleY, PackedOffset.unpackX(pivot), PackedOffset.unpackY(pivot));
    }
}

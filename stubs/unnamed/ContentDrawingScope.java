// Stand-in for androidx.compose.ui.graphics.drawscope.ContentDrawScope: a draw node's scope; drawContent() draws what it wraps.
package unnamed;

import android.graphics.Canvas;

public final class ContentDrawingScope extends CanvasDrawScope {
    private final Runnable content;

    public ContentDrawingScope(Canvas canvas, NodeWrapper layer, Runnable content) {
        super(canvas, PackedOffset.pack(layer.width, layer.height), layer, layer.getLayoutDirection());
        this.content = content;
    }

    @Override
    public void drawContent() {
        content.run();
    }

    public void begin() {
        drawContent();
    }
}

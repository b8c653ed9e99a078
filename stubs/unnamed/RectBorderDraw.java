// Stand-in for the border lambda of a rectangle outline: the content, then the rectangle in the brush (stroked or filled).
package unnamed;

public final class RectBorderDraw implements Dispatcher {
    public final ColorBrush brush;
    public final long topLeft;
    public final long size;
    public final DrawStyle style;

    public RectBorderDraw(ColorBrush brush, long topLeft, long size, DrawStyle style) {
        this.brush = brush;
        this.topLeft = topLeft;
        this.size = size;
        this.style = style;
    }

    @Override
    public Object invoke(Object target) {
        ContentDrawingScope scope = (ContentDrawingScope) target;
        scope.drawContent();
        scope.drawRect(brush.color, topLeft, size, style);
        return Unit.INSTANCE;
    }
}

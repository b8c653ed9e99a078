// Stand-in for the border lambda of a rounded outline with equal corners: the content, then the rounded rectangle filled or stroked.
package unnamed;

public final class RoundBorderDraw implements Dispatcher {
    public final boolean fillArea;
    public final ColorBrush brush;
    public final long cornerRadius;
    public final float halfStroke;
    public final float stroke;
    public final long topLeft;
    public final long insetSize;
    public final StrokeStyle style;

    public RoundBorderDraw(boolean fillArea, ColorBrush brush, long cornerRadius, float halfStroke, float stroke, long topLeft, long insetSize, StrokeStyle style) {
        this.fillArea = fillArea;
        this.brush = brush;
        this.cornerRadius = cornerRadius;
        this.halfStroke = halfStroke;
        this.stroke = stroke;
        this.topLeft = topLeft;
        this.insetSize = insetSize;
        this.style = style;
    }

    @Override
    public Object invoke(Object target) {
        ContentDrawingScope scope = (ContentDrawingScope) target;
        scope.drawContent();
        if (fillArea) {
            scope.drawRoundRect(brush.color, 0L, scope.getSize(), cornerRadius, null);
        } else {
            // Only the x radius is shrunk and copied to both axes; Compose's CornerRadius.shrink
            // reduces x and y separately, each floored at 0.
            float r = Math.max(0f, Float.intBitsToFloat((int) (cornerRadius >> 32)) - halfStroke);
            long radius = (long) Float.floatToRawIntBits(r) << 32 | Float.floatToRawIntBits(r) & 0xFFFFFFFFL;
            scope.drawRoundRect(brush.color, topLeft, insetSize, radius, style);
        }
        return Unit.INSTANCE;
    }
}

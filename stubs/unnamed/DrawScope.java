// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope: drawing on an android Canvas in px, colours as packed Compose colours.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public interface DrawScope extends Density {
    Canvas getCanvas();

    /** Size packed as two floats (width << 32 | height). */
    long getSize();

    LayoutDirection getLayoutDirection();

    static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    /** A paint for a packed colour (sRGB: ARGB in the high half) in the given style (null = fill). */
    static Paint paint(long color, DrawStyle style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor((int) (color >>> 32));
        if (style instanceof StrokeStyle) {
            StrokeStyle stroke = (StrokeStyle) style;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke.strokeWidth);
            paint.setStrokeMiter(stroke.miter);
            paint.setStrokeCap(Paint.Cap.values()[stroke.cap]);
            paint.setStrokeJoin(Paint.Join.values()[stroke.join]);
        }
        return paint;
    }

    private RectF rect(long topLeft, long size) {
        float left = topLeft == DrawStyle.UNSPECIFIED ? 0f : x(topLeft), top = topLeft == DrawStyle.UNSPECIFIED ? 0f : y(topLeft);
        long s = size == DrawStyle.UNSPECIFIED ? getSize() : size;
        return new RectF(left, top, left + x(s), top + y(s));
    }

    default void drawRect(long color, long topLeft, long size, DrawStyle style) {
        getCanvas().drawRect(rect(topLeft, size), paint(color, style));
    }

    default void drawRoundRect(long color, long topLeft, long size, long cornerRadius, DrawStyle style) {
        getCanvas().drawRoundRect(rect(topLeft, size), x(cornerRadius), y(cornerRadius), paint(color, style));
    }

    default void drawOval(long color, long topLeft, long size, DrawStyle style) {
        getCanvas().drawOval(rect(topLeft, size), paint(color, style));
    }

    /** An arc of the oval in topLeft/size, not joined to the centre. */
    default void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, DrawStyle style) {
        getCanvas().drawArc(rect(topLeft, size), startAngle, sweepAngle, false, paint(color, style));
    }

    /** Circle of radius (NaN: half the smaller side) at center (unspecified: the middle). */
    default void drawCircle(long color, float radius, long center, DrawStyle style) {
        long size = getSize();
        float r = Float.isNaN(radius) ? Math.min(x(size), y(size)) / 2f : radius;
        float cx = center == DrawStyle.UNSPECIFIED ? x(size) / 2f : x(center), cy = center == DrawStyle.UNSPECIFIED ? y(size) / 2f : y(center);
        getCanvas().drawCircle(cx, cy, r, paint(color, style));
    }

    /** The outline of the box with corners (left, top) and (right, bottom), in paint. */
    default void drawRect(float left, float top, float right, float bottom, DebugPaint paint) {
        getCanvas().drawRect(left, top, right, bottom, paint.paint);
    }

    default void drawLine(long color, long start, long end, float strokeWidth, int cap) {
        Paint paint = paint(color, null);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.values()[cap]);
        getCanvas().drawLine(x(start), y(start), x(end), y(end), paint);
    }

    default void drawPath(PathHandle path, long color, DrawStyle style) {
        getCanvas().drawPath(path.path, paint(color, style));
    }

    static void drawRect(DrawScope scope, long color, long topLeft, long size, float alpha, int mask) {
        scope.drawRect(color, (mask & 2) != 0 ? 0L : topLeft, (mask & 4) != 0 ? DrawStyle.UNSPECIFIED : size, null);
    }

    static void drawLine(DrawScope scope, long color, long start, long end, float strokeWidth, int mask) {
        scope.drawLine(color, start, end, strokeWidth, (mask & 16) != 0 ? 0 : 1);
    }

    static void drawCircle(DrawScope scope, long color, float radius, long center, DrawStyle style, int mask) {
        scope.drawCircle(color, (mask & 2) != 0 ? Float.NaN : radius, (mask & 4) != 0 ? DrawStyle.UNSPECIFIED : center, style);
    }

    static void drawPath(DrawScope scope, PathHandle path, long color, DrawStyle style, int mask) {
        scope.drawPath(path, color, (mask & 8) != 0 ? null : style);
    }

    static void drawRoundRect(DrawScope scope, long color, long topLeft, long size, long cornerRadius, DrawStyle style, int mask) {
        scope.drawRoundRect(color, (mask & 2) != 0 ? 0L : topLeft, (mask & 4) != 0 ? DrawStyle.UNSPECIFIED : size, (mask & 8) != 0 ? 0L : cornerRadius, style);
    }

    default long getCenter() {
        long size = getSize();
        return PackedOffset.pack(x(size) / 2f, y(size) / 2f);
    }

    /** A paint for brush (null: black) in the given style. */
    static Paint paint(Brush brush, float alpha, DrawStyle style, long size) {
        Paint paint = paint(PackedEquality.Black, style);
        if (brush != null) brush.applyTo(paint, alpha, size);
        return paint;
    }

    static void drawRectWithColor(DrawScope scope, long color, long topLeft, long size, float alpha, int mask) {
        drawRect(scope, color, topLeft, size, alpha, mask);
    }

    static void drawPathWithColor(DrawScope scope, PathHandle path, long color, DrawStyle style, int mask) {
        drawPath(scope, path, color, style, mask);
    }

    /** drawPath(path, brush, alpha, style): the masked alpha and style fall back to 1 and fill. */
    static void drawPathWithBrush(DrawScope scope, PathHandle path, Brush brush, float alpha, DrawStyle style, int mask) {
        scope.getCanvas().drawPath(path.path, paint(brush, (mask & 4) != 0 ? Float.NaN : alpha, (mask & 8) != 0 ? null : style, scope.getSize()));
    }

    /** Fills the whole scope with brush. */
    static void drawRect$default(DrawScope scope, Object painter, Brush brush, float alpha, DrawStyle style, int mask) {
        scope.getCanvas().drawRect(0f, 0f, x(scope.getSize()), y(scope.getSize()), paint(brush, Float.NaN, null, scope.getSize()));
    }

    /** Strokes the scope's bounds with brush (1 px unless a stroke style is given). */
    static void drawBorder$default(DrawScope scope, Brush brush, long topLeft, long size, float alpha, DrawStyle style, int mask) {
        Paint paint = paint(brush, Float.NaN, style instanceof StrokeStyle ? style : new StrokeStyle(1f, 0f, 0, 0, 30), scope.getSize());
        scope.getCanvas().drawRect(0f, 0f, x(scope.getSize()), y(scope.getSize()), paint);
    }
}

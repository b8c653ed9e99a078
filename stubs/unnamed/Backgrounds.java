// Stand-in for Modifier.background / border / clip of androidx.compose.foundation: shape fills, outlines and clips drawn on the Canvas.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public final class Backgrounds {
    public static Scope background(Scope modifier, long color, Object shape) {
        return modifier.then(new Element(0, color, 0f, shape));
    }

    public static Scope border(Scope modifier, float width, long color, Object shape) {
        return modifier.then(new Element(1, color, width, shape));
    }

    public static Scope clip(Scope modifier, Object shape) {
        return modifier.then(new Element(2, 0L, 0f, shape));
    }

    /** The outline of shape over a width x height box, or null for a rectangle. */
    public static Path pathOf(Object shape, float width, float height, Density density) {
        if (!(shape instanceof Shape)) return null;
        long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
        // The outline is always built for left-to-right, unlike Compose, which passes the layout
        // direction of the node being drawn.
        ShapeOutline outline = ((Shape) shape).createOutline(size, LayoutDirection.Ltr, density);
        // Only a PathOutline yields a path, and any other outline is drawn and clipped as the full
        // box, whereas Compose draws rounded outlines with their corners.
        return outline instanceof PathOutline ? ((PathOutline) outline).path.path : null;
    }

    /** Fills or strokes shape over a width x height box. */
    public static void drawShape(Canvas canvas, Object shape, Paint paint, float width, float height, Density density) {
        Path path = pathOf(shape, width, height, density);
        if (path != null) canvas.drawPath(path, paint);
        else canvas.drawRect(0, 0, width, height, paint);
    }

    /** kind 0 background, 1 border (width in dp), 2 clip. */
    public static final class Element extends KeyBase {
        public final int kind;
        public final long color;
        public final float width;
        public final Object shape;

        public Element(int kind, long color, float width, Object shape) {
            this.kind = kind;
            this.color = color;
            this.width = width;
            this.shape = shape;
        }

        @Override
        public NodeBase create() {
            Node n = new Node();
            n.element = this;
            return n;
        }

        @Override
        public void update(NodeBase node) {
            ((Node) node).element = this;
            node.invalidate();
        }

        public boolean equals(Object o) {
            if (!(o instanceof Element)) return false;
            Element e = (Element) o;
            return e.kind == kind && e.color == color && e.width == width && Equality.areEqual(e.shape, shape);
        }

        public int hashCode() {
            return kind * 31 + Long.hashCode(color) + Float.hashCode(width);
        }
    }

    public static final class Node extends NodeBase implements PaintNode {
        public Element element;

        @Override
        public void draw(ContentDrawingScope scope) {
            Canvas canvas = scope.getCanvas();
            float w = DrawScope.x(scope.getSize()), h = DrawScope.y(scope.getSize());
            Element e = element;
            if (e.kind == 2) {
                canvas.save();
                Path path = pathOf(e.shape, w, h, scope);
                if (path != null) canvas.clipPath(path);
                else canvas.clipRect(0, 0, w, h);
                scope.drawContent();
                canvas.restore();
                return;
            }
            if (e.kind == 1) scope.drawContent();
            Paint paint = DrawScope.paint(e.color, null);
            if (e.kind == 1) {
                float stroke = scope.dpToPx(e.width);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(stroke);
                canvas.save();
                canvas.translate(stroke / 2, stroke / 2);
                drawShape(canvas, e.shape, paint, w - stroke, h - stroke, scope);
                canvas.restore();
                return;
            }
            drawShape(canvas, e.shape, paint, w, h, scope);
            scope.drawContent();
        }
    }
}

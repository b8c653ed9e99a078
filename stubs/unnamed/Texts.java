// Stand-in for the material3 Text / foundation BasicText composables: a string laid out with android.text.StaticLayout and drawn on the Canvas.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import java.util.Collections;
import java.util.List;

public class Texts {
    private static final IntrinsicMeasurePolicy FILL = new IntrinsicMeasurePolicy() {
        @Override
        public MeasureResult measure(MeasureScope scope, List list, long c) {
            return scope.layout(MeasureConstraints.minWidth(c), MeasureConstraints.minHeight(c), Collections.emptyMap(), p -> Unit.INSTANCE);
        }
    };

    /**
     * Text(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap,
     * maxLines, minLines, style). A set bit of defaults takes that parameter's default: bit 1
     * modifier, 2 color, 4 fontSize, 8 letterSpacing, 10 textAlign, 11 lineHeight, 12 overflow,
     * 13 softWrap, 14 maxLines, 15 minLines, 17 style.
     */
    /** text under the name some callers use. */
    public static void show(String text, Scope modifier, long color, long fontSize, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TypeStyle style, Scope2 composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void text(String text, Scope modifier, long color, long fontSize, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TypeStyle style, Scope2 composer, int changed, int changed1, int defaults) {
        long given = (defaults & 4) != 0 ? 16L : color;
        TypeStyle s = (defaults & 131072) != 0 || style == null ? TypeStyle.defaultValue : style;
        if (given == 16L && (s.spanStyle.color == null || s.spanStyle.color.getColor() == 16L)) given = (Long) composer.consume(Cards.LocalContentColor);
        Element e = new Element(text, given, (defaults & 16) != 0 ? 0L : fontSize, (defaults & 256) != 0 ? 0L : letterSpacing,
                (defaults & 1024) != 0 ? null : textAlign, (defaults & 2048) != 0 ? 0L : lineHeight, (defaults & 4096) != 0 ? 1 : overflow,
                (defaults & 8192) != 0 || softWrap, (defaults & 16384) != 0 ? Integer.MAX_VALUE : maxLines, (defaults & 32768) != 0 ? 1 : minLines,
                s);
        Scope m = (defaults & 2) != 0 || modifier == null ? Scope.Companion : modifier;
        Boxes.layout(FILL, m.then(e), composer, null);
    }

    public static final class Element extends KeyBase {
        public final String text;
        public final long color, fontSize, letterSpacing, lineHeight;
        public final TextAlign textAlign;
        public final int overflow, maxLines, minLines;
        public final boolean softWrap;
        public final TypeStyle style;

        public Element(String text, long color, long fontSize, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TypeStyle style) {
            this.text = text;
            this.color = color;
            this.fontSize = fontSize;
            this.letterSpacing = letterSpacing;
            this.textAlign = textAlign;
            this.lineHeight = lineHeight;
            this.overflow = overflow;
            this.softWrap = softWrap;
            this.maxLines = maxLines;
            this.minLines = minLines;
            this.style = style;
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
            return e.text.equals(text) && e.color == color && e.fontSize == fontSize && e.letterSpacing == letterSpacing && Equality.areEqual(e.textAlign, textAlign)
                    && e.lineHeight == lineHeight && e.overflow == overflow && e.softWrap == softWrap && e.maxLines == maxLines && e.minLines == minLines && e.style == style;
        }

        public int hashCode() {
            return text.hashCode() * 31 + Long.hashCode(color);
        }
    }

    /** Lays the text out in measure and draws that layout. */
    public static final class Node extends NodeBase implements LayoutModifier, PaintNode {
        public Element element;
        public StaticLayout layout;

        @Override
        public MeasureResult measure(MeasureScope scope, ValueLookup measurable, long c) {
            layout = layout(element, scope, MeasureConstraints.maxWidth(c));
            int w = 0;
            for (int i = 0; i < layout.getLineCount(); i++) w = Math.max(w, lineWidth(layout, i));
            int h = layout.getHeight();
            if (element.minLines > layout.getLineCount() && layout.getLineCount() > 0) h = h * element.minLines / layout.getLineCount();
            int width = MeasureConstraints.constrainWidth(w, c), height = MeasureConstraints.constrainHeight(h, c);
            if (width != layout.getWidth()) layout = layout(element, scope, width);
            PlaceableItem p = measurable.sampleAt(MeasureConstraints.pack(width, width, height, height));
            return scope.layout(width, height, Collections.emptyMap(), new PlaceChildrenAction(p, 0, 0, 0));
        }

        @Override
        public int minIntrinsicWidth(IntrinsicMeasureScope scope, ValueLookup measurable, int height) {
            // Compose reports the width of the longest word as the minimum intrinsic width; this
            // stub returns the max intrinsic width instead.
            return maxIntrinsicWidth(scope, measurable, height);
        }

        @Override
        public int maxIntrinsicWidth(IntrinsicMeasureScope scope, ValueLookup measurable, int height) {
            StaticLayout l = layout(element, scope, Integer.MAX_VALUE);
            // Only the first line is measured, while Compose's max intrinsic width is the widest
            // line of the unwrapped text; for "a\nlonger" this gives the width of "a" alone.
            return l.getLineCount() > 0 ? lineWidth(l, 0) : 0;
        }

        /** The width a line needs: the line breaker wraps text laid out at just its rounded-up width, so a pixel more. */
        private static int lineWidth(StaticLayout l, int line) {
            float width = l.getLineWidth(line);
            return width > 0 ? (int) Math.ceil(width) + 1 : 0;
        }

        @Override
        public int minIntrinsicHeight(IntrinsicMeasureScope scope, ValueLookup measurable, int width) {
            return layout(element, scope, width).getHeight();
        }

        @Override
        public int maxIntrinsicHeight(IntrinsicMeasureScope scope, ValueLookup measurable, int width) {
            return minIntrinsicHeight(scope, measurable, width);
        }

        @Override
        public void draw(ContentDrawingScope scope) {
            Canvas canvas = scope.getCanvas();
            canvas.save();
            // The clip is applied on every draw; Compose's text node clips only when the text
            // overflows and overflow is not Visible (3), so Visible text running past its bounds
            // is cut off here.
            canvas.clipRect(0, 0, DrawScope.x(scope.getSize()), DrawScope.y(scope.getSize()));
            if (layout != null) layout.draw(canvas);
            canvas.restore();
            scope.drawContent();
        }
    }

    /** The paint for a style: size, colour, weight, italic and letter spacing resolved against density. */
    public static TextPaint paint(TypeStyle style, long color, long fontSize, long letterSpacing, Density density) {
        SpanStyle s = style.spanStyle;
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        long size = (fontSize & 0xff00000000L) != 0L ? fontSize : (s.fontSize & 0xff00000000L) != 0L ? s.fontSize : TextDefaults.defaultFontSize;
        paint.setTextSize(density.toPx(size));
        long c = color != 16L ? color : s.color != null && s.color.getColor() != 16L ? s.color.getColor() : 0xFF000000L << 32;
        paint.setColor((int) (c >>> 32));
        int weight = s.fontWeight != null ? s.fontWeight.weight : 400;
        boolean italic = s.fontStyle != null && s.fontStyle.value == 1;
        Typeface base = s.fontFamily != null ? s.fontFamily.typeface() : Typeface.DEFAULT;
        paint.setTypeface(Typeface.create(base, weight, italic));
        long spacing = (letterSpacing & 0xff00000000L) != 0L ? letterSpacing : s.letterSpacing;
        if ((spacing & 0xff00000000L) == 0x100000000L) paint.setLetterSpacing(density.toPx(spacing) / paint.getTextSize());
        else if ((spacing & 0xff00000000L) == 0x200000000L) paint.setLetterSpacing(Float.intBitsToFloat((int) spacing));
        return paint;
    }

    static StaticLayout layout(Element e, IntrinsicMeasureScope scope, int maxWidth) {
        TextPaint paint = paint(e.style, e.color, e.fontSize, e.letterSpacing, scope);
        int width = maxWidth == Integer.MAX_VALUE || !e.softWrap ? (int) Math.ceil(Layout.getDesiredWidth(e.text, paint)) : maxWidth;
        TextAlign align = e.textAlign != null ? e.textAlign : e.style.paragraphStyle.alignment != 0 ? new TextAlign(e.style.paragraphStyle.alignment) : TextAlign.DEFAULT;
        StaticLayout.Builder b = StaticLayout.Builder.obtain(e.text, 0, e.text.length(), paint, Math.max(width, 0))
                .setAlignment(align.toLayout(scope.getLayoutDirection() == LayoutDirection.Rtl))
                .setIncludePad(false).setMaxLines(e.maxLines);
        if (e.overflow == 2) b.setEllipsize(TextUtils.TruncateAt.END);
        long lh = (e.lineHeight & 0xff00000000L) != 0L ? e.lineHeight : e.style.paragraphStyle.lineHeight;
        // Only an sp line height (type bits 1) is applied, as spacing added over the font's
        // natural height; an em line height, which Compose also honours, is ignored in this stub.
        if ((lh & 0xff00000000L) == 0x100000000L) {
            float natural = paint.getFontMetrics(null);
            b.setLineSpacing(scope.toPx(lh) - natural, 1f);
        }
        return b.build();
    }
}

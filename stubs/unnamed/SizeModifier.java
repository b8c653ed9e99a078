// Stand-in for SizeElement of androidx.compose.foundation.layout (Modifier.size/height/heightIn): bounds in dp, NaN = unset.
package unnamed;

/**
 * Turns dp bounds (NaN unset) into a node that narrows the incoming constraints and measures the
 * content once within them. Each set bound, rounded to px, is clamped into the incoming range, max
 * before min: at density 1, incoming width 0..300 with max 200 and min 250 gives 200..200.
 * Intrinsic sizes are bounded alike.
 */
public final class SizeModifier extends KeyBase {
    public final float minWidth, minHeight, maxWidth, maxHeight;

    public SizeModifier(float minWidth, float minHeight, float maxWidth, float maxHeight) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    public static final class Node extends NodeBase implements LayoutModifier {
        public SizeModifier size;

        @Override
        public MeasureResult measure(MeasureScope scope, ValueLookup measurable, long c) {
            SizeModifier s = size;
            int minW = MeasureConstraints.minWidth(c), maxW = MeasureConstraints.maxWidth(c);
            int minH = MeasureConstraints.minHeight(c), maxH = MeasureConstraints.maxHeight(c);
            if (!Float.isNaN(s.maxWidth)) maxW = clamp(scope.roundToPx(s.maxWidth), minW, maxW);
            if (!Float.isNaN(s.minWidth)) minW = clamp(scope.roundToPx(s.minWidth), minW, maxW);
            if (!Float.isNaN(s.maxHeight)) maxH = clamp(scope.roundToPx(s.maxHeight), minH, maxH);
            if (!Float.isNaN(s.minHeight)) minH = clamp(scope.roundToPx(s.minHeight), minH, maxH);
            PlaceableItem p = measurable.sampleAt(MeasureConstraints.pack(minW, maxW, minH, maxH));
            return scope.layout(p.width, p.height, java.util.Collections.emptyMap(), new PlaceChildrenAction(p, 0, 0, 0));
        }

        /** An intrinsic size v of the content, within this modifier's bounds. */
        private static int bound(IntrinsicMeasureScope scope, int v, float min, float max) {
            if (!Float.isNaN(max)) v = Math.min(v, scope.roundToPx(max));
            if (!Float.isNaN(min)) v = Math.max(v, scope.roundToPx(min));
            return v;
        }

        @Override
        public int minIntrinsicWidth(IntrinsicMeasureScope scope, ValueLookup measurable, int height) {
            return bound(scope, measurable.mapFirst(height), size.minWidth, size.maxWidth);
        }

        @Override
        public int maxIntrinsicWidth(IntrinsicMeasureScope scope, ValueLookup measurable, int height) {
            return bound(scope, measurable.mapSecond(height), size.minWidth, size.maxWidth);
        }

        @Override
        public int minIntrinsicHeight(IntrinsicMeasureScope scope, ValueLookup measurable, int width) {
            return bound(scope, measurable.mapThird(width), size.minHeight, size.maxHeight);
        }

        @Override
        public int maxIntrinsicHeight(IntrinsicMeasureScope scope, ValueLookup measurable, int width) {
            return bound(scope, measurable.indexOf(width), size.minHeight, size.maxHeight);
        }

        private static int clamp(int v, int min, int max) {
            return Math.max(min, Math.min(v, max));
        }
    }

    @Override
    public NodeBase create() {
        Node n = new Node();
        n.size = this;
        return n;
    }

    @Override
    public void update(NodeBase node) {
        ((Node) node).size = this;
        node.invalidate();
    }

    public boolean equals(Object o) {
        if (!(o instanceof SizeModifier)) return false;
        SizeModifier s = (SizeModifier) o;
        return Float.compare(s.minWidth, minWidth) == 0 && Float.compare(s.minHeight, minHeight) == 0 && Float.compare(s.maxWidth, maxWidth) == 0 && Float.compare(s.maxHeight, maxHeight) == 0;
    }

    public int hashCode() {
        return Float.hashCode(minWidth) + 31 * Float.hashCode(minHeight) + 961 * Float.hashCode(maxWidth) + 29791 * Float.hashCode(maxHeight);
    }
}

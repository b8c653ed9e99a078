// Stand-in for FillElement (Modifier.fillMaxWidth/Height/Size): fills a fraction of the bounded incoming space.
package unnamed;

public final class FillModifier extends KeyBase {
    /** 0 vertical, 1 horizontal, 2 both. */
    public final int direction;
    public final float fraction;

    public FillModifier(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    public static final class Node extends NodeBase implements LayoutModifier {
        public FillModifier fill;

        @Override
        public MeasureResult measure(MeasureScope scope, ValueLookup measurable, long c) {
            int minW = MeasureConstraints.minWidth(c), maxW = MeasureConstraints.maxWidth(c);
            int minH = MeasureConstraints.minHeight(c), maxH = MeasureConstraints.maxHeight(c);
            if (fill.direction != 0 && maxW != Integer.MAX_VALUE) {
                minW = maxW = Math.max(minW, Math.min(Math.round(maxW * fill.fraction), maxW));
            }
            if (fill.direction != 1 && maxH != Integer.MAX_VALUE) {
                minH = maxH = Math.max(minH, Math.min(Math.round(maxH * fill.fraction), maxH));
            }
            PlaceableItem p = measurable.sampleAt(MeasureConstraints.pack(minW, maxW, minH, maxH));
            return scope.layout(p.width, p.height, java.util.Collections.emptyMap(), new PlaceChildrenAction(p, 0, 0, 0));
        }
    }

    @Override
    public NodeBase create() {
        Node n = new Node();
        n.fill = this;
        return n;
    }

    @Override
    public void update(NodeBase node) {
        ((Node) node).fill = this;
        node.invalidate();
    }

    public boolean equals(Object o) {
        return o instanceof FillModifier && ((FillModifier) o).direction == direction && ((FillModifier) o).fraction == fraction;
    }

    public int hashCode() {
        return direction * 31 + Float.hashCode(fraction);
    }
}

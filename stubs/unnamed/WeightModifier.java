// Stand-in for LayoutWeightElement (Modifier.weight): a Row/Column child's share of the space left.
package unnamed;

public final class WeightModifier extends KeyBase {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    /** The parent data node: RowColumnParentData's weight and fill. */
    public static final class Data extends NodeBase implements SegmentTransform {
        public float weight;
        public boolean fill;

        @Override
        public Object transform(Object parentData) {
            // Returns this node, dropping the given parent data; Compose writes weight and fill
            // into the existing RowColumnParentData instead.
            return this;
        }
    }

    @Override
    public NodeBase create() {
        Data d = new Data();
        update(d);
        return d;
    }

    @Override
    public void update(NodeBase node) {
        ((Data) node).weight = weight;
        ((Data) node).fill = fill;
    }

    public boolean equals(Object o) {
        return o instanceof WeightModifier && ((WeightModifier) o).weight == weight && ((WeightModifier) o).fill == fill;
    }

    public int hashCode() {
        return Float.hashCode(weight) * 31 + Boolean.hashCode(fill);
    }
}

// Stand-in for BoxChildDataElement (BoxScope.align / matchParentSize): a Box child's own alignment.
package unnamed;

public final class BoxChildData extends KeyBase {
    public final Alignment alignment;
    public final boolean matchParentSize;

    public BoxChildData(Alignment alignment, boolean matchParentSize) {
        this.alignment = alignment;
        this.matchParentSize = matchParentSize;
    }

    /** The parent data node the Box reads. */
    public static final class Node extends NodeBase implements SegmentTransform {
        public Alignment alignment;
        public boolean matchParentSize;

        @Override
        public Object transform(Object parentData) {
            return this;
        }
    }

    @Override
    public NodeBase create() {
        Node n = new Node();
        update(n);
        return n;
    }

    @Override
    public void update(NodeBase node) {
        ((Node) node).alignment = alignment;
        ((Node) node).matchParentSize = matchParentSize;
    }

    public boolean equals(Object o) {
        return o instanceof BoxChildData && ((BoxChildData) o).alignment.equals(alignment) && ((BoxChildData) o).matchParentSize == matchParentSize;
    }

    public int hashCode() {
        return alignment.hashCode() * 31 + Boolean.hashCode(matchParentSize);
    }
}

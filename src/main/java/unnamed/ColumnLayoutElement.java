/*
 * Describes a vertical ColumnNode by an Alignment and an arrangement function. create and update
 * write the same three fields, with orientation fixed to Vertical, so a reused node matches a new
 * one. equals compares alignment through ObjectUtils.equal but arrangement by identity.
 */
package unnamed;

final class ColumnLayoutElement<T> extends KeyBase {
    public final Alignment alignment;
    public final Function2 arrangement;

    public ColumnLayoutElement(Alignment alignment, Function2 arrangement) {
        this.alignment = alignment;
        this.arrangement = arrangement;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ColumnLayoutElement)) return false;
        ColumnLayoutElement<?> k = (ColumnLayoutElement<?>) o;
        return ObjectUtils.equal(this.alignment, k.alignment) && arrangement == k.arrangement;
    }

    @Override
    public int hashCode() {
        int i = alignment.hashCode();
        // Combines the hashes as (alignment*31 + arrangement)*31 + Vertical. int overflow just
        // wraps, and the constant term adds nothing to telling keys apart.
        return (i * 31 + arrangement.hashCode()) * 31 + Orientation.Vertical.hashCode();
    }

    @Override
    public NodeBase create() {
        ColumnNode node = new ColumnNode();
        node.alignment = alignment;
        node.arrangement = arrangement;
        node.orientation = Orientation.Vertical;
        return node;
    }

    @Override
    public void update(NodeBase node0) {
        // The node passed in must be a ColumnNode, or the cast throws ClassCastException.
        ColumnNode node = (ColumnNode) node0;
        node.alignment = alignment;
        node.arrangement = arrangement;
        node.orientation = Orientation.Vertical;
    }
}

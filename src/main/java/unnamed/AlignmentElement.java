/*
 * Describes an AlignmentNode by one Dispatcher. create builds a new node and update rewrites an
 * existing one with the same alignment and flags values, so a reused node ends up like a new one.
 * Two keys are equal only when they hold the very same Dispatcher instance.
 */
package unnamed;

final class AlignmentElement extends KeyBase {
    public final Dispatcher alignment;

    public AlignmentElement(Dispatcher alignment) {
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AlignmentElement)) return false;
        return alignment == ((AlignmentElement) o).alignment;
    }

    @Override
    public int hashCode() {
        // Identity equality implies the same hashCode, so equal keys always hash alike.
        return alignment.hashCode();
    }

    @Override
    public NodeBase create() {
        AlignmentNode node = new AlignmentNode();
        node.alignment = alignment;
        node.flags = -9223372034707292160L;
        return node;
    }

    @Override
    public void update(NodeBase node0) {
        // The node passed in must be an AlignmentNode, or the cast throws ClassCastException.
        AlignmentNode node = (AlignmentNode) node0;
        node.alignment = alignment;
        node.flags = -9223372034707292160L;
    }
}

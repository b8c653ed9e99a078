/*
 * Keys a drag-and-drop node by its dispatcher: create builds a node with fresh state, while update
 * swaps the dispatcher into an existing node and refreshes it.
 */
package unnamed;

final class NodeKey extends KeyBase {
    public final Dispatcher value;

    public NodeKey(Dispatcher value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NodeKey)) {
            return false;
        }
        // Equality is dispatcher identity; hashCode uses the dispatcher's own hash, which
        // identical objects always share.
        return this.value == ((NodeKey) other).value;
    }

    @Override
    public final NodeBase create() {
        return new DragAndDropNode(new DragAndDropState(), this.value);
    }

    @Override
    public final void update(NodeBase node) {
        DragAndDropNode dragAndDropModifierNode = (DragAndDropNode) node;
        dragAndDropModifierNode.dispatcher = this.value;
        dragAndDropModifierNode.refresh();
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}

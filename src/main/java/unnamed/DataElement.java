/*
 * Keys a layer-block node by its Dispatcher. Two keys are equal only when they hold the same
 * Dispatcher instance, and create builds a fresh LayerBlockNode from it. update moves the
 * Dispatcher onto an existing node and, while that node is attached, pushes it to the node's
 * coordinator.
 */
package unnamed;

final class DataElement extends KeyBase {

    public final Dispatcher callback;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataElement)) {
            return false;
        }
        Dispatcher callback = ((DataElement) obj).callback;
        // Reference comparison, consistent with hashCode using the callback's own hash.
        return this.callback == callback;
    }

    public DataElement(Dispatcher value1) {

        callback = value1;
    }


    @Override
    public final NodeBase create() {
        return new LayerBlockNode(callback);
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final void update(NodeBase node) {
        LayerBlockNode elementNode = (LayerBlockNode) node;
        Dispatcher callback = elementNode.block = this.callback;
        if (elementNode.node.attached) {
            LayoutHandle coordinates = AppUtils.findCoordinatorForNode(elementNode, 2);
            if (coordinates != null) {
                coordinates.updateBlock(callback, true);
            }
        }
    }


}

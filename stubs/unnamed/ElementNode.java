// Stand-in for the node of a DataElement: the callback it hands its layer.
package unnamed;

public final class ElementNode extends NodeBase {
    public Dispatcher callback;

    public ElementNode(Dispatcher callback) {
        this.callback = callback;
    }
}

// Stand-in for androidx.compose.ui.node.DelegatingNode: a node that hands its work to delegate nodes attached with it.
package unnamed;

public class DelegateHolderNode extends NodeBase implements PointerInputNode, PaintNode {
    /** The delegates, newest first, linked through child. */
    public NodeBase firstDelegate;

    public final NodeBase delegate(NodeBase node) {
        node.node = this;
        node.child = firstDelegate;
        firstDelegate = node;
        if (attached) attachDelegate(node);
        return node;
    }

    private void attachDelegate(NodeBase d) {
        d.layoutNode = layoutNode;
        d.coordinator = coordinator;
        d.attached = true;
        d.onAttach();
    }

    @Override
    public void onAttach() {
        for (NodeBase d = firstDelegate; d != null; d = d.child) attachDelegate(d);
    }

    @Override
    public void onDetach() {
        for (NodeBase d = firstDelegate; d != null; d = d.child) {
            d.onDetach();
            d.attached = false;
        }
    }

    @Override
    public void onPointerEvent(PointerEventSnapshot event, int pass, long bounds) {
        for (NodeBase d = firstDelegate; d != null; d = d.child) if (d instanceof PointerInputNode) ((PointerInputNode) d).onPointerEvent(event, pass, bounds);
    }

    @Override
    public void onCancelPointerInput() {
        for (NodeBase d = firstDelegate; d != null; d = d.child) if (d instanceof PointerInputNode) ((PointerInputNode) d).onCancelPointerInput();
    }

    /** Draws through the first delegate that draws, else just the content. */
    @Override
    public void draw(ContentDrawingScope scope) {
        // Only the first drawing delegate draws, and the content is drawn here only when no
        // delegate draws; in Compose each drawing delegate of a DelegatingNode takes its own turn
        // in the draw chain.
        for (NodeBase d = firstDelegate; d != null; d = d.child) {
            if (d instanceof PaintNode) {
                ((PaintNode) d).draw(scope);
                return;
            }
        }
        scope.drawContent();
    }
}

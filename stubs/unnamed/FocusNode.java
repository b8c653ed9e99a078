// Stand-in for androidx.compose.ui.focus.FocusTargetNode: a node that can take focus through the host's FocusOwner.
package unnamed;

public class FocusNode extends NodeBase {
    public FocusStateValue state = FocusStateValue.Inactive;

    public final FocusStateValue getFocusState() {
        return state;
    }

    public final void resetFocus() {
        state = FocusStateValue.Inactive;
    }

    /** Sets the state and tells the focus listeners on the same layout node. */
    final void setState(FocusStateValue value) {
        state = value;
        if (layoutNode != null) for (NodeBase n : layoutNode.nodes) if (n instanceof FocusListener) ((FocusListener) n).onFocusEvent(value);
    }

    /** This node's bounds in the layer of coordinates, or in the root when that is null. */
    public final Rect boundsIn(NodeWrapper coordinates) {
        long p = coordinator.positionInRoot(), o = coordinates != null ? coordinates.positionInRoot() : 0L;
        float left = (int) (p >> 32) - (int) (o >> 32), top = (int) p - (int) o;
        return new Rect(left, top, left + coordinator.width, top + coordinator.height);
    }

    /** FocusRequester.requestFocus: makes node the focused target of its owner. */
    public static Boolean resolve(FocusNode node) {
        if (!node.attached || node.layoutNode.owner == null) return Boolean.FALSE;
        node.layoutNode.owner.getFocusOwner().requestFocus(node);
        return Boolean.TRUE;
    }
}

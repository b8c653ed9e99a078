// Stand-in for androidx.compose.ui.Modifier.Node: one node of a LayoutNode's modifier chain.
package unnamed;

public class NodeBase implements ModifierNode {
    /** This node; delegating nodes point their delegates' node at themselves. */
    public NodeBase node = this;
    public NodeBase parent;
    public NodeBase child;
    /** Node kinds: 2 layout, 4 draw, 8 semantics, 16 pointer input, 64 parent data, 128 layout aware. */
    public int kindMask;
    public int aggregateChildKindSet;
    public boolean attached;
    public LayoutNode layoutNode;
    public NodeWrapper coordinator;
    /** The scroll position of a scrolling node. */
    public final PositionState scrollable = new PositionState();

    public void onAttach() {
    }

    public void onDetach() {
    }

    public void onReset() {
    }

    /** Whether updating the element invalidates this node; the stand-in remeasures on every update. */
    public boolean shouldAutoInvalidate() {
        return autoInvalidate();
    }

    /** shouldAutoInvalidate under the name some nodes override. */
    public boolean autoInvalidate() {
        return true;
    }

    /** Hooks for a change of density and of what the node reads; the stand-in never changes them. */
    public void onRemeasure() {
    }

    public void onInvalidate() {
    }

    /** The first node from this one down the chain whose kinds include mask, or null. */
    public final NodeBase headNodeOf(int mask) {
        for (NodeBase n = this; n != null && (n.aggregateChildKindSet & mask) != 0; n = n.child) if ((n.kindMask & mask) != 0) return n;
        return null;
    }

    /** Asks the owning layout node to measure and draw again. */
    public final void invalidate() {
        if (layoutNode != null) layoutNode.requestRemeasure();
    }
}

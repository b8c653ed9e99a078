// Stand-in for androidx.compose.ui.node.LookaheadDelegate: a layout node's lookahead pass (this engine measures once, so it is the node itself).
package unnamed;

public final class LookaheadDelegate {
    public final LayoutNode layoutNode;

    public LookaheadDelegate(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }
}

// Stand-in for androidx.compose.ui.node.requireOwner: the host view a layout node is attached to.
package unnamed;

public final class NodeOwners {
    public static ComposeHostView ownerOf(LayoutNode node) {
        return node.owner;
    }
}

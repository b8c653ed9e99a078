// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion: the companion the layouts null-check before making their node (UiNode, NodeCompanion and UiNodes name it too).
package unnamed;

public class NodeFactories {
    public static final NodeFactories companion = new NodeFactories();

    protected NodeFactories() {
    }
}

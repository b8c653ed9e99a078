// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the name some layouts use (NodeFactories.companion).
package unnamed;

public final class NodeCompanion extends NodeFactories {
    public static final NodeFactories shared = companion;

    private NodeCompanion() {
    }
}

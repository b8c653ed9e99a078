// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the name the report panels use (NodeFactories.companion).
package unnamed;

public final class UiNodes {
    public static final NodeFactories COMPANION = NodeFactories.companion;

    private UiNodes() {
    }
}

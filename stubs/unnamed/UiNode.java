// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the name some layouts use (NodeFactories.companion).
package unnamed;

public final class UiNode extends NodeFactories {
    private UiNode() {
    }
}

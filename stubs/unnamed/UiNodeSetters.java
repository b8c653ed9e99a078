// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the name UiNodeSetters: NodeSetters's members, reached through this name.
package unnamed;

public abstract class UiNodeSetters extends NodeSetters {
    private UiNodeSetters() {
    }
}

// Stand-in for androidx.compose.ui.node.ComposeUiNode.Constructor: makes a new LayoutNode for the composer.
package unnamed;

public final class NodeConstructor implements SocketSupplier {
    @Override
    public Object invoke() {
        return new LayoutNode();
    }
}

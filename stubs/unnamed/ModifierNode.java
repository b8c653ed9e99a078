// Stand-in for androidx.compose.ui.node.DelegatableNode: what every modifier node is.
package unnamed;

public interface ModifierNode {
}

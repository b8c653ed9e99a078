// Stand-in for androidx.compose.ui.node.LayoutAwareModifierNode: told the layer it was placed in each time its layout is placed.
package unnamed;

public interface FocusAware extends ModifierNode {
    void onPlaced(NodeWrapper coordinates);
}

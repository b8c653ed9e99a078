// Stand-in for androidx.compose.ui.node.GlobalPositionAwareModifierNode: told each time its layer is placed.
package unnamed;

public interface PlacementListener extends ModifierNode {
    void update(Placement placement);
}

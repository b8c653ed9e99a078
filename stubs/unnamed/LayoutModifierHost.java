// Stand-in for androidx.compose.ui.node.LayoutModifierNodeCoordinator's links: the layout modifier of this layer and the layer it wraps.
package unnamed;

public abstract class LayoutModifierHost extends AlignmentLinesHolder {
    /** The layout modifier node of this layer; null for the inner layer. */
    public LayoutModifier modifier;
    public NodeWrapper wrapped;
}

// Stand-in for androidx.compose.ui.node.NodeCoordinator's drawing links: the layer around it, the canvas and parent layer of its draw block.
package unnamed;

public abstract class LayoutCoordinator extends LayoutModifierHost {
    public NodeWrapper wrappedBy;
    public CanvasHolder drawCanvas;
    public LayerScope drawParentLayer;

    /** Draws this layer's contents into canvas. */
    public abstract void drawContents(CanvasHolder canvas, LayerScope parentLayer);

    /** Asks for this layer to be drawn again. */
    public abstract void invalidateLayer();
}

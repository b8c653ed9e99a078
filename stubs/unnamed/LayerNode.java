// Stand-in for androidx.compose.ui.graphics.layer.GraphicsLayer: a layer over its RenderNode implementation until released.
package unnamed;

public final class LayerNode {
    public final GraphicsLayerImpl impl;
    public boolean isReleased;

    public LayerNode(GraphicsLayerImpl impl) {
        this.impl = impl;
    }

    /** Drops what the layer recorded. */
    public void discardDisplayList() {
        impl.renderNode.discardDisplayList();
    }
}

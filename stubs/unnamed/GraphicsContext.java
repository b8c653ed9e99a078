// Stand-in for androidx.compose.ui.graphics.GraphicsContext: makes and releases the graphics layers of a host.
package unnamed;

public interface GraphicsContext {
    void releaseGraphicsLayer(LayerNode layer);

    LayerNode createGraphicsLayer();
}

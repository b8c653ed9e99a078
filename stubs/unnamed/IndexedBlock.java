// Stand-in for the shadow layer's block lambda: copies a ShadowGraphicsLayerElement's shape and clip onto the layer.
package unnamed;

public final class IndexedBlock implements Dispatcher {
    public final int kind;
    public final ShadowGraphicsLayerElement element;

    public IndexedBlock(int kind, ShadowGraphicsLayerElement element) {
        this.kind = kind;
        this.element = element;
    }

    @Override
    public Object invoke(Object target) {
        LayerScope scope = (LayerScope) target;
        scope.shape = element.shape;
        scope.clip = element.clip;
        return Unit.INSTANCE;
    }
}

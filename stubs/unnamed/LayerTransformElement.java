// Stand-in for androidx.compose.ui.graphics.GraphicsLayerElement: scale, alpha, elevation, rotation, origin, shape and clip of a layer.
package unnamed;

public final class LayerTransformElement extends KeyBase {
    public final float scaleX, scaleY, alpha, shadowElevation, rotationZ;
    public final long origin;
    public final Shape shape;
    public final boolean clip;
    public final long ambientShadowColor, spotShadowColor;

    public LayerTransformElement(float scaleX, float scaleY, float alpha, float shadowElevation, float rotationZ, long origin, Shape shape, boolean clip,
            long ambientShadowColor, long spotShadowColor) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.alpha = alpha;
        this.shadowElevation = shadowElevation;
        this.rotationZ = rotationZ;
        this.origin = origin;
        this.shape = shape;
        this.clip = clip;
        this.ambientShadowColor = ambientShadowColor;
        this.spotShadowColor = spotShadowColor;
    }

    /**
     * Unlike Compose, which also applies both shadow colors to the layer, this stub drops them:
     * only the other eight values reach the scope.
     */
    private Object apply(Object target) {
        LayerScope scope = (LayerScope) target;
        scope.scaleX = scaleX;
        scope.scaleY = scaleY;
        scope.alpha = alpha;
        scope.shadowElevation = shadowElevation;
        scope.rotationZ = rotationZ;
        scope.origin = origin;
        scope.shape = shape;
        scope.clip = clip;
        return Unit.INSTANCE;
    }

    @Override
    public NodeBase create() {
        return new LayerBlockNode(this::apply);
    }

    @Override
    public void update(NodeBase node) {
        ((LayerBlockNode) node).block = this::apply;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LayerTransformElement)) return false;
        LayerTransformElement e = (LayerTransformElement) o;
        return e.scaleX == scaleX && e.scaleY == scaleY && e.alpha == alpha && e.shadowElevation == shadowElevation && e.rotationZ == rotationZ
                && e.origin == origin && Equality.areEqual(e.shape, shape) && e.clip == clip && e.ambientShadowColor == ambientShadowColor && e.spotShadowColor == spotShadowColor;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(scaleX, scaleY, alpha, shadowElevation, rotationZ, origin, shape, clip);
    }
}

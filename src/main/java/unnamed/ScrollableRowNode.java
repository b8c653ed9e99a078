package unnamed;

/**
 * All drawing goes through the delegated DrawCacheNode. bind writes only the shape, never weight
 * or spec.
 */
public final class ScrollableRowNode extends NodeDelegator implements ToggleableSetting {
    public float weight;
    public PaintSpec spec;
    public ShapeSpec measureSpec;
    public final DrawCacheNode rootNode;
    public NodeHost host;

    @Override
    public final boolean autoInvalidate() {
        return false;
    }

    public ScrollableRowNode(float maxWidth, PaintSpec maxSize, ShapeSpec shape) {
        this.weight = maxWidth;
        this.spec = maxSize;
        this.measureSpec = shape;
        NodeCallback callback = new NodeCallback(6, this);
        rootNode = new DrawCacheNode(new DrawCacheScope(), callback);
        // Delegation happens in the constructor, so the cache node is attached along with this
        // node.
        delegate(rootNode);
    }

    @Override
    public final void bind(PropertyReceiver builder) {
        PropertySetters.setShape(builder, measureSpec);
    }

    @Override
    public final boolean isVisible() {
        return false;
    }
}

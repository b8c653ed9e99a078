/*
 * Node that stores a width, brush and shape and delegates drawing to a DrawCacheNode. The node's
 * callback holds a reference back to this node, and semantics expose only the shape.
 */
package unnamed;

public final class ScrollableRowNode extends DelegateHolderNode implements ToggleableSetting {
    public float weight;
    public Brush spec;
    public Shape measureSpec;
    public final DrawCacheNode rootNode;
    public BorderCache borderCache;
    public LayoutNode host;

    @Override
    public final boolean autoInvalidate() {
        return false;
    }

    public ScrollableRowNode(float maxWidth, Brush maxSize, Shape shape) {
        this.weight = maxWidth;
        this.spec = maxSize;
        this.measureSpec = shape;
        // The callback wraps this node, so drawing can read the node's current fields.
        DelegatingFunction callback = new DelegatingFunction(6, this);
        rootNode = new DrawCacheNode(new DrawCacheScope(), callback);
        // Registering rootNode as a delegate attaches it together with this node.
        delegate(rootNode);
    }

    @Override
    public final void bind(SemanticsConfiguration builder) {
        PropertySetters.setShape(builder, measureSpec);
    }

    @Override
    public final boolean isVisible() {
        return false;
    }
}

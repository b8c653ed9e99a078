/*
 * Describes a graphics-layer shadow by shape, clip flag and two packed colors, with the elevation
 * fixed at 3, and creates or updates the layer node that draws it. create builds a fresh node
 * around an indexed block of this element. update gives the existing node a new block and, once
 * the node is attached, also passes that block to the wrapped coordinator so the layer picks up
 * the change. equals, hashCode and toString all cover the same five values.
 */
package unnamed;

public final class ShadowGraphicsLayerElement extends KeyBase {
    public final Shape shape;
    public final boolean clip;
    public final long ambientColor;
    public final long spotColor;

    public ShadowGraphicsLayerElement(Shape shape, boolean clip, long ambientColor, long spotColor) {
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }

    @Override public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ShadowGraphicsLayerElement)) return false;
        ShadowGraphicsLayerElement other = (ShadowGraphicsLayerElement) obj;
        // The elevation is the constant 3 on both sides, so shape, clip and the two packed colors
        // decide equality.
        if (!(Dimensions.equal(3f, 3f)
                && Equality.isEqual(this.shape, other.shape)
                && this.clip == other.clip)) return false;
        int marker = PackedValues.flag;
        return PackedEquality.equal(this.ambientColor, other.ambientColor)
                && PackedEquality.equal(this.spotColor, other.spotColor);
    }

    @Override public NodeBase create() {
        return new LayerBlockNode(new IndexedBlock(20, this));
    }

    @Override public void update(NodeBase c) {
        LayerBlockNode node = (LayerBlockNode) c;
        IndexedBlock block = new IndexedBlock(20, this);
        node.block = block;
        // A detached node only keeps the new block.
        if (node.attached) {
            // The wrapped layer of the node's coordinator may be null, and then only the node's
            // own copy is updated.
            NodeWrapper wrapped = AppUtils.findCoordinatorForNode(node, 2).wrapped;
            if (wrapped != null) wrapped.layerBlock = block;
        }
    }

    @Override public int hashCode() {
        // Hashing follows the same order as equals: elevation, shape, clip, ambient color and then
        // spot color, multiplying by 31 between steps.
        int result = Float.hashCode(3.0F) * 31;
        result = HashUtils.mix((this.shape.hashCode() + result) * 31, 31, this.clip);
        int marker = PackedValues.flag;
        result = Formatter.hashLong(this.ambientColor, result, 31);
        return Long.hashCode(this.spotColor) + result;
    }

    @Override public String toString() {
        StringBuilder builder = new StringBuilder("ShadowGraphicsLayerElement(elevation=");
        builder.append((Object) Dimensions.describe(3.0F));
        builder.append(", shape=");
        builder.append(this.shape);
        builder.append(", clip=");
        builder.append(this.clip);
        builder.append(", ambientColor=");
        builder.append((Object) PackedEquality.describe(this.ambientColor)).append(", spotColor=");
        return builder.append((Object) PackedEquality.describe(this.spotColor)).append(')').toString();
    }
}

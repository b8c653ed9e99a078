/*
 * Modifier element holding a packed size and a Shape. It creates SizeShapeNode instances and
 * refreshes existing ones, and it bases equality and hashing on both fields so an unchanged
 * element can be recognized.
 */
package unnamed;

final class SizeShapeElement extends KeyBase {
    public final long packedSize;
    public final Shape shape;

    public SizeShapeElement(long j, Shape shape) {
        this.packedSize = j;
        this.shape = shape;
    }

    @Override
    public final boolean equals(Object obj) {
        SizeShapeElement sizeShapeElement;
        if (obj instanceof SizeShapeElement) {
            sizeShapeElement = (SizeShapeElement) obj;
        } else {
            sizeShapeElement = null;
        }
        if (sizeShapeElement != null) {
            long j = sizeShapeElement.packedSize;
            int flag = PackedValues.flag;
            // Packed sizes are compared through PackedOffset.equal and shapes through areEqual.
            if (PackedOffset.equal(this.packedSize, j) && Equality.areEqual(this.shape, sizeShapeElement.shape)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final NodeBase create() {
        SizeShapeNode sizeShapeNode = new SizeShapeNode();
        sizeShapeNode.packedSize = this.packedSize;
        sizeShapeNode.shape = this.shape;
        sizeShapeNode.size = 9205357640488583168L;
        return sizeShapeNode;
    }

    @Override
    public final int hashCode() {
        int flag = PackedValues.flag;
        // Uses the same two fields as equals, so equal elements get equal hashes.
        return this.shape.hashCode() + Formatter.combine(1.0f, Long.hashCode(this.packedSize) * 961, 31);
    }

    @Override
    public final void update(NodeBase dv) {
        SizeShapeNode sizeShapeNode = (SizeShapeNode) dv;
        sizeShapeNode.packedSize = this.packedSize;
        Shape value = sizeShapeNode.shape;
        Shape other = this.shape;
        // Only a changed shape invalidates the node. The size is copied without invalidation, and
        // notifyUpdated runs on every update.
        if (!Equality.areEqual(value, other)) {
            sizeShapeNode.shape = other;
            sizeShapeNode.invalidate();
        }
        Flow.notifyUpdated(sizeShapeNode);
    }
}

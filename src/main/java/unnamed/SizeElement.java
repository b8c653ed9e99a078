/*
 * Animation spec holding a width, a height and an optional shape. createAnimation turns the shape
 * into a vector through the given converter and builds a SizeModifierNode from the three values.
 * Equality and hashing cover all three fields.
 */
package unnamed;

public final class SizeElement extends MotionSpec {
    public final float width;
    public final float height;
    public final Object shape;

    public SizeElement(float f, float f2, Object obj) {
        this.width = f;
        this.height = f2;
        this.shape = obj;
    }

    @Override
    public final TimedSpec createAnimation(ValueConverter converter) {
        Object obj = this.shape;
        // A null shape stays null and the converter is never called.
        return new SizeModifierNode(this.width, this.height, obj == null ? null : converter.toVector(obj));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SizeElement) {
            SizeElement sizeElement = (SizeElement) obj;
            // Floats are compared with ==, so NaN never equals NaN, while 0.0 equals -0.0.
            if (sizeElement.width == this.width && sizeElement.height == this.height && ObjectUtils.equal(sizeElement.shape, this.shape)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.shape;
        // A null shape hashes as 0; the shape hash times 31 is combined with width through
        // HashUtils.combine, and the height hash is added last.
        int m = (HashUtils.combine(this.width, (obj != null ? obj.hashCode() : 0) * 31, 31)) + Float.hashCode(this.height);
        return m;
    }

    public SizeElement(Object obj) {
        // Uses width 1.0f and height 1500.0f.
        this(1.0f, 1500.0f, obj);
    }
}

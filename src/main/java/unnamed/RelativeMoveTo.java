/*
 * An immutable move-by-offset path node holding dx and dy and built with 3 in the PathNode
 * constructor. Equality and hashing use Float.compare and Float.hashCode on both floats, so NaN
 * equals NaN and 0.0f differs from -0.0f.
 */
package unnamed;

public final class RelativeMoveTo extends PathNode {
    public final float dx;
    public final float dy;

    public RelativeMoveTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RelativeMoveTo)) return false;
        RelativeMoveTo that = (RelativeMoveTo) other;
        if (Float.compare(dx, that.dx) != 0) return false;
        return Float.compare(dy, that.dy) == 0;
    }

    @Override
    public final int hashCode() {
        int i = Float.hashCode(dx) * 31;
        return Float.hashCode(dy) + i;
    }

    @Override
    public final String toString() {
        return Formatter.finish(new StringBuilder("RelativeMoveTo(dx=").append(dx).append(", dy="), dy, ')');
    }
}

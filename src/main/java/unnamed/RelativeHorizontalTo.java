/*
 * Path command holding one horizontal offset, dx; instances are compared, hashed and printed by
 * that offset alone.
 */
package unnamed;

public final class RelativeHorizontalTo extends PathNode {
    public final float dx;

    public RelativeHorizontalTo(float f) {
        super(3);
        this.dx = f;
    }

    @Override

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeHorizontalTo)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, which matches
        // Float.hashCode.
        return Float.compare(this.dx, ((RelativeHorizontalTo) obj).dx) == 0;
    }

    @Override

    public final int hashCode() {
        return Float.hashCode(this.dx);
    }

    @Override

    public final String toString() {
        return Formatter.finish(new StringBuilder("RelativeHorizontalTo(dx="), this.dx, ')');
    }
}

// Stand-in for androidx.compose.ui.geometry.Rect: an immutable float rectangle.
package unnamed;

public final class Rect {
    public static final Rect Zero = new Rect(0f, 0f, 0f, 0f);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The top-left corner as a packed Offset. */
    public final long topLeft() {
        return PointerInputChange.pack(left, top);
    }

    /** This rectangle moved by a packed Offset. */
    public final Rect plus(long offset) {
        float dx = PointerInputChange.x(offset), dy = PointerInputChange.y(offset);
        return new Rect(left + dx, top + dy, right + dx, bottom + dy);
    }

    @Override
    public boolean equals(Object o) {
        // Uses ==, so a NaN side never equals itself and 0f equals -0f; Compose's data-class Rect
        // compares floats with Float.compare.
        return o instanceof Rect && ((Rect) o).left == left && ((Rect) o).top == top && ((Rect) o).right == right && ((Rect) o).bottom == bottom;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        // Prints full floats, whereas Compose prints each side to one decimal place.
        return "Rect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ')';
    }

    /** This rect moved by the packed float offset. */
    public Rect shift(long offset) {
        float dx = PackedOffset.unpackX(offset), dy = PackedOffset.unpackY(offset);
        return new Rect(left + dx, top + dy, right + dx, bottom + dy);
    }
}

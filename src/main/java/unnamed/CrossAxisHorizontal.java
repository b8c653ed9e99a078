/*
 * Turns a horizontal alignment into a cross-axis alignment: align forwards to the wrapped
 * alignment, and equality, hash and text all come from that one alignment.
 */
package unnamed;

public final class CrossAxisHorizontal extends CrossAlign {
    public final HorizontalAlign alignment;

    public CrossAxisHorizontal(HorizontalAlign alignment) {
        this.alignment = alignment;
    }

    @Override
    public final int align(int size, int extent, LayoutDirection layoutDirection) {
        // The arguments are swapped here, so offsetFor gets extent first and size second.
        return this.alignment.offsetFor(extent, size, layoutDirection);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CrossAxisHorizontal)) {
            return false;
        }
        return Equality.same(this.alignment, ((CrossAxisHorizontal) obj).alignment);
    }

    public final int hashCode() {
        return this.alignment.hashCode();
    }

    public final String toString() {
        return "HorizontalCrossAxisAlignment(horizontal=" + this.alignment + ')';
    }
}

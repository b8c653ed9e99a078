/*
 * Value pair of packed handle and background colors, compared through ColorMath.same and printed
 * through PackedEquality.describe.
 */
package unnamed;

public final class SelectionColors {
    public final long selectionHandleColor;
    public final long selectionBackgroundColor;

    public SelectionColors(long selectionHandleColor, long selectionBackgroundColor) {
        this.selectionHandleColor = selectionHandleColor;
        this.selectionBackgroundColor = selectionBackgroundColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionColors)) {
            return false;
        }
        SelectionColors other = (SelectionColors) obj;
        int seed = Constants.SEED;
        // Both colors must match under ColorMath.same; a mismatch in either one makes the objects
        // unequal.
        if (!ColorMath.same(this.selectionHandleColor, other.selectionHandleColor) || !ColorMath.same(this.selectionBackgroundColor, other.selectionBackgroundColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int seed = Constants.SEED;
        // Takes the handle hash times 31 and adds the background hash; for example, hashes 2 and 5
        // give 2 * 31 + 5 = 67.
        return Long.hashCode(this.selectionBackgroundColor) + (Long.hashCode(this.selectionHandleColor) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectionColors(selectionHandleColor=");
        sb.append((Object) PackedEquality.describe(this.selectionHandleColor)).append(", selectionBackgroundColor=");
        sb.append((Object) PackedEquality.describe(this.selectionBackgroundColor));
        sb.append(')');
        return sb.toString();
    }
}

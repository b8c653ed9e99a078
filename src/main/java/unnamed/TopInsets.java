/*
 * Holds one int, top, which only findLast returns; the other three lookups return 0 whatever the
 * density or direction. Equality, hash and text depend on top alone.
 */
package unnamed;

/**
 * Insets with only a top edge.
 */
public final class TopInsets implements Indexer {
    public final int top;

    public TopInsets(int i) {
        this.top = i;
    }

    @Override
    public final int findFirst(Density density) {
        return 0;
    }

    @Override
    public final int findLast(Density density) {
        return top;
    }

    @Override
    public final int findFirstWith(Density density, LayoutDirection direction) {
        return 0;
    }

    @Override
    public final int findLastWith(Density density, LayoutDirection direction) {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TopInsets)) return false;
        TopInsets that = (TopInsets) other;
        return top == that.top;
    }

    @Override
    public final int hashCode() {
        // 961 is 31 × 31; equal top values give equal hashes, matching equals.
        return top * 961;
    }

    @Override
    public final String toString() {
        return "Insets(left=0, top=" + top + ", right=0, bottom=0)";
    }
}

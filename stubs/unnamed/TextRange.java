// Stand-in for androidx.compose.ui.text.TextRange: a range packed start << 32 | end, with its helpers.
package unnamed;

public final class TextRange {
    public static final long EMPTY = 0L;
    public static final int ZERO = 0;
    /** Seed of the hash of a packed range. */
    public static final int STABLE = 0;
    public final long packed;

    public TextRange(long packed) {
        this.packed = packed;
    }

    /**
     * Compose's TextRange rejects a negative start or end; this stub takes any ints, masking end
     * to its low 32 bits.
     */
    public static long pack(int start, int end) {
        return (long) start << 32 | end & 0xFFFFFFFFL;
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }

    public static int getMin(long range) {
        return Math.min(start(range), end(range));
    }

    public static int getMax(long range) {
        return Math.max(start(range), end(range));
    }

    public static boolean isCollapsed(long range) {
        return start(range) == end(range);
    }

    /** Start after end. */
    public static boolean reversed(long range) {
        return start(range) > end(range);
    }

    public static boolean sameRange(long a, long b) {
        return a == b;
    }

    public static boolean sameRange(long a, TextRange b) {
        return b != null && a == b.packed;
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static String format(long range) {
        return "TextRange(" + start(range) + ", " + end(range) + ')';
    }

    public boolean equals(Object o) {
        return o instanceof TextRange && ((TextRange) o).packed == packed;
    }

    public int hashCode() {
        return Long.hashCode(packed);
    }
}

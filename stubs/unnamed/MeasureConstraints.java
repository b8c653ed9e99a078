// Stand-in for androidx.compose.ui.unit.Constraints: min/max width and height packed in a long (16 bits each, 0xFFFF = infinity).
package unnamed;

public final class MeasureConstraints {
    public static final int INFINITY = Integer.MAX_VALUE;
    public final long value;

    public MeasureConstraints(long value) {
        this.value = value;
    }

    /**
     * Sizes of 65535 and up become infinity and negatives become 0 in this stub, while Compose's
     * Constraints keeps larger bounded sizes and rejects negative ones with an exception.
     */
    private static long bits(int size) {
        return size >= 0xFFFF ? 0xFFFF : Math.max(size, 0);
    }

    private static int size(long constraints, int shift) {
        int v = (int) (constraints >>> shift) & 0xFFFF;
        return v == 0xFFFF ? INFINITY : v;
    }

    /**
     * A minimum above its maximum is packed as given here, while Compose's Constraints throws for
     * it.
     */
    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return bits(minWidth) | bits(maxWidth) << 16 | bits(minHeight) << 32 | bits(maxHeight) << 48;
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight) with the masked arguments at their defaults (0 and infinity). */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return pack((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? INFINITY : maxWidth,
                (mask & 4) != 0 ? 0 : minHeight, (mask & 8) != 0 ? INFINITY : maxHeight);
    }

    public static int minWidth(long c) {
        return size(c, 0);
    }

    public static int maxWidth(long c) {
        return size(c, 16);
    }

    public static int minHeight(long c) {
        return size(c, 32);
    }

    public static int maxHeight(long c) {
        return size(c, 48);
    }

    public static boolean hasBoundedWidth(long c) {
        return maxWidth(c) != INFINITY;
    }

    public static boolean hasBoundedHeight(long c) {
        return maxHeight(c) != INFINITY;
    }

    public static int constrainWidth(int width, long c) {
        return Math.max(minWidth(c), Math.min(width, maxWidth(c)));
    }

    public static int constrainHeight(int height, long c) {
        return Math.max(minHeight(c), Math.min(height, maxHeight(c)));
    }

    /** Packed size (width high, height low) clamped into the constraints. */
    public static long constrain(long c, long size) {
        return (long) constrainWidth((int) (size >> 32), c) << 32 | constrainHeight((int) size, c) & 0xFFFFFFFFL;
    }

    private static int add(int size, int delta) {
        return size == INFINITY ? INFINITY : Math.max(0, size + delta);
    }

    /** Shrinks (negative) or grows the constraints by the given amounts. */
    public static long offset(long c, int horizontal, int vertical) {
        return pack(add(minWidth(c), horizontal), add(maxWidth(c), horizontal), add(minHeight(c), vertical), add(maxHeight(c), vertical));
    }

    /** Constraints.copy: the given values, except those whose mask bit (1, 2, 4, 8) keeps c's own. */
    public static long adjust(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return pack((mask & 1) != 0 ? minWidth(c) : minWidth, (mask & 2) != 0 ? maxWidth(c) : maxWidth,
                (mask & 4) != 0 ? minHeight(c) : minHeight, (mask & 8) != 0 ? maxHeight(c) : maxHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MeasureConstraints && ((MeasureConstraints) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}

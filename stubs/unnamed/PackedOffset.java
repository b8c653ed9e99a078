// Stand-in for androidx.compose.ui.geometry.Offset/Size and unit.IntOffset/IntSize: two values packed in a long (x or width high), boxed when stored.
package unnamed;

public final class PackedOffset {
    public final long value;

    public PackedOffset(long value) {
        this.value = value;
    }

    public static float unpackX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float unpackY(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    /** Sum of two float offsets. */
    public static long plus(long a, long b) {
        return pack(unpackX(a) + unpackX(b), unpackY(a) + unpackY(b));
    }

    /** The smaller side of a float size. */
    public static float minDimension(long size) {
        return Math.min(Math.abs(unpackX(size)), Math.abs(unpackY(size)));
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PackedOffset && ((PackedOffset) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}

/*
 * Pivot point packed into one long and compared and hashed by that raw value; toString prints the
 * raw long, not the two fractions.
 */
package unnamed;

public final class TransformOrigin {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Both fractions are 0.5, which is the middle.
     */
    public static final long CENTER = PackedOffset.pack(0.5f, 0.5f);
    public final long packedValue;

    public TransformOrigin(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TransformOrigin) {
            return packedValue == ((TransformOrigin) obj).packedValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    public static String formatPacked(long j) {
        return "TransformOrigin(packedValue=" + j + ")";
    }

    @Override
    public final String toString() {
        return formatPacked(packedValue);
    }

    public static final boolean packedEquals(long j, long j2) {
        return j == j2;
    }
}

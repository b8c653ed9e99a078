/*
 * Holds an offset as one long, with x in the high 32 bits and y in the low 32 bits, both stored as
 * float bits. Equality and hashing use the raw long.
 */
package unnamed;

public final class DpOffset {
    public final long packedValue;

    public DpOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DpOffset) {
            // Comparing raw bits means halves with identical NaN bits still compare equal.
            return this.packedValue == ((DpOffset) obj).packedValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        long packed = this.packedValue;
        // Both halves holding NaN marks the unspecified offset.
        if (packed != 9205357640488583168L) {
            // For x = 1.5 and y = 2, the two halves decode back to those floats, and each is
            // formatted inside one pair of parentheses.
            return "(" + Dimension.formatDp(Float.intBitsToFloat((int) (packed >> 32))) + ", " + Dimension.formatDp(Float.intBitsToFloat((int) (packed & 4294967295L))) + ")";
        }
        return "DpOffset.Unspecified";
    }
}

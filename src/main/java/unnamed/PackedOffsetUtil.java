/*
 * Static helpers for longs packing two floats, the first in the high 32 bits and the second in the
 * low 32, as add and subtract unpack them. These two work component-wise and repack through
 * GeneralUtils.packFloatPair. equal compares raw bits. Two shared CoroutineStep instances are also
 * held here.
 */
package unnamed;

public abstract class PackedOffsetUtil
{
    public static final CoroutineStep primaryInstance = new CoroutineStep(3, null, 0);
    public static final CoroutineStep secondaryInstance = new CoroutineStep(3, null, 1);
    
    // NaN components of the packed value are replaced with 0
    public static final long unpackToOffset(final long n) {
        return PackedOffset.pack(Float.isNaN(PackedOffset.unpackX(n)) ? 0.0f : PackedOffset.unpackX(n), !Float.isNaN(PackedOffset.unpackY(n)) ? PackedOffset.unpackY(n) : 0.0f);
    }

    public static long add(long a, long b) {
        // For example, (1.0, 2.0) plus (0.5, 0.5) yields (1.5, 2.5).
        return GeneralUtils.packFloatPair(Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (b >> 32)), Float.intBitsToFloat((int) a) + Float.intBitsToFloat((int) b));
    }

    public static long subtract(long a, long b) {
        return GeneralUtils.packFloatPair(Float.intBitsToFloat((int) (a >> 32)) - Float.intBitsToFloat((int) (b >> 32)), Float.intBitsToFloat((int) a) - Float.intBitsToFloat((int) b));
    }

    public static boolean equal(long a, long b) {
        // Compares bits, so 0.0 and -0.0 differ, while two NaNs with identical bits are equal.
        return a == b;
    }
}

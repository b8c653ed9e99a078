// Stand-in for kotlin.ranges.RangesKt: coerceIn, coerceAtLeast and until.
package unnamed;

public final class RangeUtils {
    public static int coerceIn(int value, int min, int max) {
        if (min > max) {
            Assertions.illegalArgument("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }

    public static long coerceIn(long value, long min, long max) {
        if (min > max) {
            Assertions.illegalArgument("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }

    public static float coerceIn(float value, float min, float max) {
        if (min > max) {
            Assertions.illegalArgument("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }

    public static double coerceIn(double value, double min, double max) {
        if (min > max) {
            Assertions.illegalArgument("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }

    public static float coerceAtLeast(float value, float min) {
        return Math.max(value, min);
    }

    /** start until end: the range start..end-1. */
    public static IntRange until(int start, int end) {
        return end <= Integer.MIN_VALUE ? new IntRange(1, 0, 1) : new IntRange(start, end - 1, 1);
    }
}

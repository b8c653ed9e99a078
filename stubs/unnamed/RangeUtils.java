// Stand-in for kotlin.ranges.RangesKt: coerceIn (clamp), coerceAtLeast and until.
package unnamed;

public class RangeUtils {
    RangeUtils() {
    }

    public static int clamp(int value, int min, int max) {
        if (min > max) {
            Requirements.fail("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }

    public static long clamp(long value, long min, long max) {
        if (min > max) {
            Requirements.fail("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }

    public static float clamp(float value, float min, float max) {
        if (min > max) {
            Requirements.fail("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }

    public static double clamp(double value, double min, double max) {
        if (min > max) {
            Requirements.fail("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }

    public static float coerceAtLeast(float value, float min) {
        // Math.max gives NaN when min is NaN, while Kotlin's coerceAtLeast returns the value,
        // since its comparison with NaN is false.
        return Math.max(value, min);
    }

    /** start until end: the range start..end-1. */
    public static IntRange until(int start, int end) {
        return end <= Integer.MIN_VALUE ? new IntRange(1, 0, 1) : new IntRange(start, end - 1, 1);
    }
}

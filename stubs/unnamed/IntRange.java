// Stand-in for kotlin.ranges.IntProgression/IntRange: first..last by step.
package unnamed;

public class IntRange implements Iterable {
    public final int first;
    public final int last;
    public final int step;

    public IntRange(int start, int endInclusive, int step) {
        // Unlike Kotlin, a step of Int.MIN_VALUE is accepted.
        if (step == 0) {
            Requirements.fail("Step must be non-zero.");
        }
        this.first = start;
        this.last = lastElement(start, endInclusive, step);
        this.step = step;
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    /**
     * This ignores step and direction: for 0..9 step 3 it holds 4, which Kotlin's progression does
     * not.
     */
    public boolean contains(int value) {
        return first <= value && value <= last;
    }

    @Override
    public IndexIterator iterator() {
        return new IndexIterator(first, last, step);
    }

    /** The last element reached going from start toward end by step. */
    public static int lastElement(int start, int end, int step) {
        if (step > 0) {
            return start >= end ? end : end - Math.floorMod(Math.floorMod(end, step) - Math.floorMod(start, step), step);
        }
        return start <= end ? end : end + Math.floorMod(Math.floorMod(start, -step) - Math.floorMod(end, -step), -step);
    }

    @Override
    public String toString() {
        return step > 0 ? first + ".." + last + " step " + step : first + " downTo " + last + " step " + -step;
    }
}

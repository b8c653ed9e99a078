// Stand-in for androidx.compose.ui.input.pointer.util.VelocityTracker1D: velocity of one coordinate from its recent samples.
package unnamed;

public final class FloatTracker {
    private final float[] values = new float[20];
    private final long[] times = new long[20];
    private int index = -1;
    private int count;

    public final void record(float value, long timeMillis) {
        index = (index + 1) % values.length;
        values[index] = value;
        times[index] = timeMillis;
        if (count < values.length) count++;
    }

    /** Units per second over the samples of the last 100 ms. */
    public final float calculateVelocity() {
        if (count < 2) return 0f;
        int oldest = index;
        for (int i = 1; i < count; i++) {
            int j = (index - i + values.length) % values.length;
            if (times[index] - times[j] > 100) break;
            oldest = j;
        }
        long dt = times[index] - times[oldest];
        return dt == 0 ? 0f : (values[index] - values[oldest]) * 1000f / dt;
    }
}

// Stand-in for the ring of the last drag deltas (packed Offsets) a drag averages.
package unnamed;

public final class VelocityWindow {
    public final long[] samples = new long[3];
    public int count;

    public final void add(long delta) {
        samples[count++] = delta;
    }
}

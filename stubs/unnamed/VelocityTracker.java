// Stand-in for androidx.compose.ui.input.pointer.util.VelocityTracker: pointer velocity from position samples.
package unnamed;

/**
 * Feeds x and y to separate trackers, then packs both velocities.
 */
public final class VelocityTracker {
    public final int strategy;
    public final FloatTracker x = new FloatTracker();
    public final FloatTracker y = new FloatTracker();

    public VelocityTracker(int strategy) {
        this.strategy = strategy;
    }

    /** position is a packed Offset. */
    public final void addPosition(long timeMillis, long position) {
        x.record(PointerInputChange.x(position), timeMillis);
        y.record(PointerInputChange.y(position), timeMillis);
    }

    public final Velocity calculateVelocity() {
        return new Velocity(PointerInputChange.pack(x.calculateVelocity(), y.calculateVelocity()));
    }
}

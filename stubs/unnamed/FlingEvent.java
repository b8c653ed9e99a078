// Stand-in for DragEvent.DragStopped: the drag ended with this velocity (packed).
package unnamed;

public final class FlingEvent {
    public final long velocity;

    public FlingEvent(long velocity) {
        this.velocity = velocity;
    }
}

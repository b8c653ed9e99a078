// Stand-in for DragEvent.DragDelta: the drag moved by delta (packed Offset).
package unnamed;

public final class VelocityEvent {
    public final long delta;
    public final boolean isIndirect;

    public VelocityEvent(long delta, boolean isIndirect) {
        this.delta = delta;
        this.isIndirect = isIndirect;
    }
}

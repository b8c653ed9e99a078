/*
 * Releases one slot of a SlotQueue's circular buffer while holding the queue's lock.
 */
package unnamed;

public final class SlotReleaser implements Releasable {

    public final SlotQueue queue;
    public final long index;
    public final Object item;
    public final CancellableContinuation continuation;

    public SlotReleaser(SlotQueue queue, long index, Object item, CancellableContinuation continuation) {
        this.queue = queue;
        this.index = index;
        this.item = item;
        this.continuation = continuation;
    }

    @Override
    public final void release() {
        SlotQueue slotQueue = queue;

        synchronized (slotQueue) {

            // Indices below the head are already consumed, so there is nothing to clear.
            if (index < slotQueue.head()) {
                return;
            }

            Object[] buffer = slotQueue.buffer;
            buffer.getClass();

            // The mask wraps the index only when the buffer length is a power of two; with length
            // 8, index 13 maps to 13 & 7 = 5.
            int mask = buffer.length - 1;
            int index = (int) this.index & mask;

            // The slot is cleared only if it still holds this releaser, so a slot reused by a
            // later item is left alone.
            if (buffer[index] != this) {
                return;
            }

            // The slot is marked empty before drain runs, so the queue can move past it.
            buffer[index] = Markers.NO_VALUE;
            slotQueue.drain();
        }
    }
}

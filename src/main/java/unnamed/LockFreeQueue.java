/*
 * Lock-free task queue built from a chain of segments, with the current segment held in a volatile
 * field that is read and swapped through Unsafe. offer, poll and close each work on the current
 * segment and retry in a loop. When that segment can take no more part, the caller helps move the
 * field to the segment's successor and tries again. size reads only the current segment's packed
 * state word.
 */
package unnamed;

import sun.misc.Unsafe;

public class LockFreeQueue {
    /**
     * Field offset of the current segment, found once so Unsafe can read and compare-and-swap it.
     */
    public static final long curOffset;
    private volatile Object _cur$volatile = new QueueSegment(8, false);

    static {
        try {
            curOffset = UnsafeAccess.UNSAFE.objectFieldOffset(LockFreeQueue.class.getDeclaredField("_cur$volatile"));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final boolean offer(Runnable runnable) {
        long offset = curOffset;
        while (true) {
            QueueSegment segment = (QueueSegment) UnsafeAccess.UNSAFE.getObjectVolatile(this, offset);
            int result = segment.addLast(runnable);
            // addLast result 0 means the runnable was stored. 2 makes offer return false. 1 moves
            // on to the next segment and retries, and any other code just retries.
            if (result == 0) {
                return true;
            } else if (result != 1) {
                if (result == 2) {
                    return false;
                }
            } else {
                QueueSegment next = segment.nextSegment();
                Unsafe unsafe;
                // The compare-and-swap loop stops once this thread or another has replaced the old
                // segment, so helpers racing on the same segment don't undo each other.
                do {
                    unsafe = UnsafeAccess.UNSAFE;
                } while (!unsafe.compareAndSwapObject(this, curOffset, segment, next)
                        && unsafe.getObjectVolatile(this, offset) == segment);
            }
        }
    }

    public final void close() {
        long offset = curOffset;
        while (true) {
            QueueSegment segment = (QueueSegment) UnsafeAccess.UNSAFE.getObjectVolatile(this, offset);
            // true ends close; otherwise the queue moves to the successor and tries again there.
            if (segment.close()) {
                return;
            }
            QueueSegment next = segment.nextSegment();
            while (!UnsafeAccess.UNSAFE.compareAndSwapObject(this, curOffset, segment, next)
                    && UnsafeAccess.UNSAFE.getObjectVolatile(this, offset) == segment) {
            }
        }
    }

    public final int size() {
        QueueSegment segment = (QueueSegment) UnsafeAccess.UNSAFE.getObjectVolatile(this, curOffset);
        segment.getClass();
        // Head and tail are read in one atomic load so the count is consistent. The difference is
        // masked to 30 bits, so tail 2 with head 1073741822 still gives 4.
        long longVolatile = UnsafeAccess.UNSAFE.getLongVolatile(segment, QueueSegment.STATE_OFFSET);
        // head sits in the low 30 bits of the state word, tail in the next 30
        return 1073741823 & (((int) ((longVolatile & 1152921503533105152L) >> 30)) - ((int) (longVolatile & 1073741823L)));
    }

    public final Object poll() {
        long offset = curOffset;
        while (true) {
            QueueSegment segment = (QueueSegment) UnsafeAccess.UNSAFE.getObjectVolatile(this, offset);
            Object item = segment.removeFirst();
            // REMOVE_FROZEN means this segment can give nothing more; any other result is returned
            // as it is.
            if (item != QueueSegment.REMOVE_FROZEN) {
                return item;
            }
            QueueSegment next = segment.nextSegment();
            while (!UnsafeAccess.UNSAFE.compareAndSwapObject(this, curOffset, segment, next)
                    && UnsafeAccess.UNSAFE.getObjectVolatile(this, offset) == segment) {
            }
        }
    }

    /**
     * Rethrows any throwable unchecked by erasing its type; the declared return type lets callers
     * write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

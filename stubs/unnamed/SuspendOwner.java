// Stand-in for kotlinx.coroutines.sync.MutexImpl: the owner slot a waiter clears when its resume goes through.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class SuspendOwner {
    public static final AtomicReferenceFieldUpdater<SuspendOwner, Object> UPDATER = AtomicReferenceFieldUpdater.newUpdater(SuspendOwner.class, Object.class, "owner");
    /** The holder of the lock, null when free. */
    public volatile Object owner;

    /** The suspend function whose frame is SuspendContinuation2. */
    public abstract Object resume(long first, long second, Continuation frame);
}

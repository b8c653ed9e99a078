/*
 * Supplies a coroutine context that is built on first request from the parent context and a new
 * child Job, then cached in a volatile field. The first build is double-checked: an unlocked read
 * serves the fast path, and the lock guards the actual creation. Cancelling before the context
 * exists stores the CANCELLED sentinel, so the next request builds a context whose Job is already
 * cancelled. The lifecycle callbacks abandoned and detached cancel it, while attached does
 * nothing.
 */
package unnamed;

public final class LazyContextHolder implements CoroutineScope, ContextHandle {
    /**
     * Sentinel meaning cancellation was requested before any context was built; it is compared by
     * identity only.
     */
    public static final EmptyContext CANCELLED = new EmptyContext();
    public final TaskContext parentContext;
    public volatile TaskContext cachedContext;
    public final LazyContextHolder lock = this;

    public LazyContextHolder(TaskContext ctx) {
        this.parentContext = ctx;
    }

    @Override
    public final TaskContext getCoroutineContext() {
        TaskContext localValue = this.cachedContext;
        if (localValue == null || localValue == CANCELLED) {
            // The linked element is built outside the lock and is simply dropped if another thread
            // already stored a context.
            ParentLink parent = (ParentLink) this.parentContext.get(ParentLink.KEY);
            TaskContext storedValue;
            if (parent != null) {
                storedValue = new LinkedContext(parent, this);
            } else {
                storedValue = EmptyContext.INSTANCE;
            }
            synchronized (this.lock) {
                // Re-read volatile state under the lock
                localValue = this.cachedContext;
                if (localValue == null) {
                    TaskContext parentCtx = this.parentContext;
                    Job parentTask = (Job) parentCtx.get(Job.KEY);
                    localValue = parentCtx.plus(new Job(parentTask)).plus(EmptyContext.INSTANCE).plus(storedValue);
                } else if (localValue == CANCELLED) {
                    TaskContext parentCtx = this.parentContext;
                    Job parentTask = (Job) parentCtx.get(Job.KEY);
                    Job toSleepCtx = new Job(parentTask);
                    toSleepCtx.cancel(new ReasonedCancellationException(0));
                    localValue = parentCtx.plus(toSleepCtx).plus(EmptyContext.INSTANCE).plus(storedValue);
                }

                this.cachedContext = localValue;
            }
        }
        return localValue;
    }

    /**
     * Once a context exists, it is cancelled but remains cached, so later requests return the same
     * cancelled context.
     */
    public final void cancelAndReset() {
        synchronized (this.lock) {
            TaskContext localValue = this.cachedContext;
            if (localValue == null) {
                this.cachedContext = CANCELLED;
            } else {
                Coroutines.cancel(localValue, new ReasonedCancellationException(0));
            }
        }
    }

    @Override
    public final void abandoned() {
        cancelAndReset();
    }

    @Override
    public final void detached() {
        cancelAndReset();
    }

    @Override
    public final void attached() {
    }

}

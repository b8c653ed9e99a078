// Stand-in for kotlinx.coroutines.JobNode: a handler a job calls when it cancels or completes.
package unnamed;

public class CancelHandler implements DisposableHandle {
    /** The job this handler is installed on. */
    public Job job;
    private final Dispatcher block;

    public CancelHandler() {
        this.block = null;
    }

    /** A handler that runs block with the cause (kotlinx's lambda-wrapping handler). */
    public CancelHandler(int kind, Dispatcher block) {
        this.block = block;
    }

    /** A lock waiter's handler: a cancelled waiter releases the owner slot. */
    public CancelHandler(SuspendOwner owner, ContinuationDelegate waiter) {
        this(0, cause -> {
            SuspendOwner.UPDATER.set(owner, null);
            return Unit.INSTANCE;
        });
    }

    public Job getParent() {
        return job;
    }

    /** Whether the handler runs when the job starts cancelling rather than when it completes. */
    public boolean runsOnCancelling() {
        return false;
    }

    public void invoke(Throwable cause) {
        block.invoke(cause);
    }

    /** A handler stands as the job's incomplete state, so it reports active. */
    public boolean isActive() {
        return true;
    }

    @Override
    public void dispose() {
        job.removeHandler(this);
    }
}

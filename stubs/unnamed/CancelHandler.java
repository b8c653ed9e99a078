// Stand-in for kotlinx.coroutines.JobNode: a handler a job calls when it cancels or completes.
package unnamed;

public abstract class CancelHandler implements DisposableHandle {
    /** The job this handler is installed on. */
    public Job job;

    public Job getParent() {
        return job;
    }

    /** Whether the handler runs when the job starts cancelling rather than when it completes. */
    public boolean runsOnCancelling() {
        return false;
    }

    public abstract void invoke(Throwable cause);

    /** A handler stands as the job's incomplete state, so it reports active. */
    public boolean isActive() {
        return true;
    }

    @Override
    public void dispose() {
        job.removeHandler(this);
    }
}

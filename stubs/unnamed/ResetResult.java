// Stand-in for WorkerWrapper's "reset" resolution: the run was stopped for this reason and goes back to the queue.
package unnamed;

public final class ResetResult extends WorkerResult {
    public final int reason;

    public ResetResult(int reason) {
        this.reason = reason;
    }
}

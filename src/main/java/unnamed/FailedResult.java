package unnamed;

/** A worker run that failed: outcome is the failure result. */
public final class FailedResult extends WorkerResult {
    public final Object outcome;

    public FailedResult(Object outcome) {
        this.outcome = outcome;
    }
}

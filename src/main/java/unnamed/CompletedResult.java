package unnamed;

/** A worker run that finished with a result: outcome is its ListenableWorker.Result. */
public final class CompletedResult extends WorkerResult {
    public final Object outcome;

    public CompletedResult(Object outcome) {
        this.outcome = outcome;
    }
}

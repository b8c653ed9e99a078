// Stand-in for androidx.work.Operation.State.FAILURE: an operation failed with this error.
package unnamed;

public final class FailureState {
    public final Throwable error;

    public FailureState(Throwable error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "FAILURE (" + error.getMessage() + ")";
    }
}

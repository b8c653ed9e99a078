// Stand-in for kotlin.Result.Failure: the failed outcome a continuation is resumed with.
package unnamed;

public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }

    /** Result.exceptionOrNull for a raw result value. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof FailureResult ? ((FailureResult) result).exception : null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FailureResult && Equality.areEqual(exception, ((FailureResult) o).exception);
    }

    @Override
    public int hashCode() {
        return exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}

// Stand-in for kotlinx.coroutines.JobSupportKt and BaseContinuationImpl statics: job states as results.
package unnamed;

public abstract class JobSupport {
    /** A job's completed state as its value (this runtime stores states unboxed). */
    public static Object unboxState(Object state) {
        return state;
    }

    /** A completed state as a continuation result: a failure becomes a FailureResult. */
    public static Object recoverResult(Object state) {
        return state instanceof FailedState ? new FailureResult(((FailedState) state).cause) : state;
    }
}

// Stand-in for kotlinx.coroutines.internal.ScopeCoroutine: runs a coroutineScope block and resumes its caller when done.
package unnamed;

public class ScopedCoroutine extends AbstractCoroutine {
    /** The caller's continuation. */
    public final Continuation delegate;
    /** -1 when not started in place; else 0 while startUndispatchedOrReturn runs, 1 once it returned COROUTINE_SUSPENDED, 2 when done in place. */
    private int decision = -1;

    public ScopedCoroutine(Continuation continuation, TaskContext context) {
        super(context, true);
        this.delegate = continuation;
    }

    /** Resumes the caller through its dispatcher with the final state. */
    public void resume(Object state) {
        Coroutines.resumeCancellable(OwlUtils.intercept(delegate), JobSupport.recoverResult(state));
    }

    /** Resumes the caller in place with the final state. */
    public void tryResume(Object state) {
        delegate.resumeWith(JobSupport.recoverResult(state));
    }

    @Override
    protected final void onCompleted(Object state) {
        synchronized (this) {
            if (decision == 0) {
                decision = 2;
                return;
            }
        }
        resume(state);
    }

    /** The failure goes to the caller, not to a handler. */
    @Override
    protected final void handleJobException(Throwable cause) {
    }

    /** Runs block here; returns its result if it finishes with its children, else COROUTINE_SUSPENDED. */
    public final Object startUndispatchedOrReturn(Object receiver, Function2 block) {
        synchronized (this) {
            decision = 0;
        }
        Object result;
        try {
            result = block.invoke(receiver, this);
        } catch (Throwable e) {
            result = new FailureResult(e);
        }
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            resumeWith(result);
        }
        synchronized (this) {
            if (decision == 0) {
                decision = 1;
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        Object state = getState();
        if (state instanceof FailedState) {
            throw sneakyThrow(((FailedState) state).cause);
        }
        return state;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

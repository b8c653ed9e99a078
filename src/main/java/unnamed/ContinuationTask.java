/*
 * Scheduler task that resumes a continuation with a state supplied by a subclass. run unwraps the
 * delegate as a DispatchedContinuation, installs its thread context and reads the state via
 * takeState. It then resumes the inner continuation with a cancellation failure, the state's
 * failure cause or the successful result, and restores the thread context afterwards. Subclasses
 * supply delegate and takeState and may override the three state hooks. Any throwable in run is
 * wrapped in a FatalException and sent to the exception handler for the delegate's context.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class ContinuationTask extends SchedulerTask {
    /**
     * Read by run: values 1 and 2 make a successful resume first check the context's Job for
     * cancellation.
     */
    public int resumeMode;

    public ContinuationTask(final int resumeMode) {
        super(0L, false);
        this.resumeMode = resumeMode;
    }

    public abstract Continuation delegate();

    public void onCancellation(final CancellationException cause) {
    }

    /**
     * A FailedState yields its cause; any other state, null included, yields null, which run
     * treats as success.
     */
    public Throwable getExceptionOrNull(final Object o) {
        FailedState failedState;
        if (o instanceof FailedState) {
            failedState = (FailedState)o;
        }
        else {
            failedState = null;
        }
        if (failedState != null) {
            return failedState.cause;
        }
        return null;
    }

    /**
     * By default the raw state is the result; subclasses may unwrap it here.
     */
    public Object getSuccessfulResult(final Object o) {
        return o;
    }

    public abstract Object takeState();

    public final void handleFatalException(final Throwable t) {
        final FatalException exception = new FatalException("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", t);
        AppUtils.handleCoroutineException(this.delegate().getContext(), exception);
    }

    @Override
    public final void run() {
        try {
            final Continuation delegate = this.delegate();
            // The delegate must be a non-null DispatchedContinuation, or this throws and ends up in
            // handleFatalException.
            delegate.getClass();
            final DispatchedContinuation dispatchedStep = (DispatchedContinuation)delegate;
            final ContinuationImpl continuation = dispatchedStep.continuation;
            final Object countOrElement = dispatchedStep.countOrElement;
            final TaskContext context = continuation.getContext();
            final Object updateThreadContext = ThreadContextUtils.updateThreadContext(context, countOrElement);
            final Marker undecided = ThreadContextUtils.UNDECIDED;
            ThreadStateHandle installStateHandle;
            // The UNDECIDED marker means no state handle is installed, so the finally block
            // restores the context directly.
            if (updateThreadContext != undecided) {
                installStateHandle = ThreadContexts.installStateHandle(continuation, context, updateThreadContext);
            }
            else {
                installStateHandle = null;
            }
            try {
                final TaskContext context2 = continuation.getContext();
                final Object takeState = this.takeState();
                final Throwable exceptionOrNull = this.getExceptionOrNull(takeState);
                Job activeJob;
                // The Job is only consulted when the state carries no failure and the mode is 1 or
                // 2; for other modes, an inactive job does not stop a successful resume.
                if (exceptionOrNull == null && (this.resumeMode == 1 || this.resumeMode == 2)) {
                    activeJob = (Job)context2.get(Job.KEY);
                }
                else {
                    activeJob = null;
                }
                // An inactive job overrides the successful state: onCancellation sees the job's
                // cancellation exception first, then the continuation is resumed with it as a
                // failure.
                if (activeJob != null && !activeJob.isActive()) {
                    final CancellationException cancellationException = activeJob.getCancellationException();
                    this.onCancellation(cancellationException);
                    continuation.resumeWith(new FailureResult(cancellationException));
                }
                else if (exceptionOrNull != null) {
                    continuation.resumeWith(new FailureResult(exceptionOrNull));
                }
                else {
                    continuation.resumeWith(this.getSuccessfulResult(takeState));
                }
            }
            finally {
                // When a handle was installed and is not yet disposed, no restore happens here.
                if (installStateHandle == null || installStateHandle.isDisposed()) {
                    ThreadContextUtils.restoreThreadContext(context, updateThreadContext);
                }
            }
        }
        catch (final Throwable t) {
            // Failures thrown while resuming the inner continuation also end here, not in the
            // caller.
            this.handleFatalException(t);
        }
    }
}

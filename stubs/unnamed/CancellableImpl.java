// Stand-in for kotlinx.coroutines.CancellableContinuationImpl: resumed once, by a value or by the job's cancellation.
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancellableImpl implements CancellableContinuation, Continuation {
    /** The intercepted caller. */
    public final Continuation delegate;
    public final TaskContext context;
    private boolean resumed;
    private boolean suspended;
    private Object result;
    private DisposableHandle parentHandle;
    /** MODE_CANCELLABLE. */
    public final int resumeMode = 1;

    public CancellableImpl(Continuation delegate) {
        this.delegate = delegate;
        this.context = delegate.getContext();
    }

    @Override
    public TaskContext getContext() {
        return context;
    }

    /** Called after the suspending block: the result if it came already, else COROUTINE_SUSPENDED (cancellable by the job). */
    public Object getResult() {
        Job job = (Job) context.get(Job.KEY);
        if (job != null && parentHandle == null) {
            parentHandle = job.invokeOnCompletion(true, new ResumeOnCancel(this));
        }
        synchronized (this) {
            if (!resumed) {
                suspended = true;
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        detachChild();
        if (result instanceof FailureResult) {
            throw sneakyThrow(((FailureResult) result).exception);
        }
        return result;
    }

    @Override
    public void resumeWith(Object value) {
        if (tryResume(value)) {
            completeResume();
        }
    }

    @Override
    public void resume(Object value) {
        resumeWith(value);
    }

    /** Claims the one resume for value; false when already resumed or cancelled. */
    private synchronized boolean tryResume(Object value) {
        if (resumed) {
            return false;
        }
        resumed = true;
        result = value;
        return true;
    }

    /** Claims the resume with value; the token for completeResume, or null when already resumed or cancelled. */
    public ResumeResult tryResume(Unit value, CancelHandler onCancellation) {
        return tryResume(value) ? ResumeResult.RESUME_TOKEN : null;
    }

    public void completeResume(Object token) {
        completeResume();
    }

    public void dispatchResume(ResumeToken token, int mode) {
        completeResume();
    }

    public void resumeWithHandler(Object value, int mode, CancelHandler onCancellation) {
        resumeWith(value);
    }

    /** Passes the claimed result on to the caller if it has suspended. */
    private void completeResume() {
        synchronized (this) {
            if (!suspended) {
                return;
            }
        }
        detachChild();
        delegate.resumeWith(result);
    }

    @Override
    public boolean cancel(Throwable cause) {
        if (!tryResume(new FailureResult(cause != null ? cause : new CancellationException("Continuation was cancelled")))) {
            return false;
        }
        completeResume();
        return true;
    }

    public Throwable cancellationCause(Job parent) {
        return parent.getCancellationException();
    }

    /** Reusable continuations are a kotlinx optimisation this runtime doesn't make. */
    public boolean isReusable() {
        return false;
    }

    public void detachChild() {
        DisposableHandle handle = parentHandle;
        if (handle != null) {
            handle.dispose();
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

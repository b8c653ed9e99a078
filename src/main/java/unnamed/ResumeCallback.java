/*
 * Cancellation handler that resumes the stored continuation with the given throwable as a failure.
 * dispose clears both references, so any later invoke does nothing.
 */
package unnamed;

public final class ResumeCallback extends CancelHandler {
    public Continuation continuation;
    public Dispatcher handle;

    @Override
    public final void dispose() {
        this.handle = null;
        this.continuation = null;
    }

    @Override
    public final void invoke(Throwable th) {
        Continuation continuation = this.continuation;
        if (continuation != null) {
            continuation.resumeWith(new FailureResult(th));
        }
    }
}

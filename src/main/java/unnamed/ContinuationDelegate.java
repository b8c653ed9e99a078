/*
 * Wraps a CancellableImpl so that it serves as both a CancellableContinuation and a CancelHandle
 * for a SuspendOwner. Most calls pass straight to the delegate. The resuming paths also clear the
 * owner's field through SuspendOwner.UPDATER.
 */
package unnamed;

public final class ContinuationDelegate implements CancellableContinuation, CancelHandle {
    public final SuspendOwner owner;
    public final CancellableImpl delegate;

    public ContinuationDelegate(SuspendOwner suspendOwner, CancellableImpl cancellableImpl) {
        this.owner = suspendOwner;
        this.delegate = cancellableImpl;
    }

    @Override
    public final void dispatchResume(ResumeToken resumeToken, int i) {
        this.delegate.dispatchResume(resumeToken, i);
    }

    @Override
    public final TaskContext getContext() {
        return this.delegate.context;
    }

    @Override
    public final void resume(Object obj) {
        this.delegate.resume(obj);
    }

    @Override
    public final void onCancellation(Object obj, ContentFunction contentFunction) {
        // Both arguments are ignored. The owner's field is cleared first, then the delegate is
        // resumed with Unit in its own resume mode.
        SuspendOwner.UPDATER.set(this.owner, null);
        this.delegate.resumeWithHandler(Unit.INSTANCE, this.delegate.resumeMode, new CancelHandler(0, new DelegatingFunction(22, this.owner, this)));
    }

    @Override
    public final ResumeResult tryResume(Object obj, ContentFunction contentFunction) {
        ResumeResult tryResume = this.delegate.tryResume((Unit) obj, new CancelHandler(this.owner, this));
        // The owner's field is cleared only when the delegate accepted the resume; a null result
        // leaves it as it was.
        if (tryResume != null) {
            SuspendOwner.UPDATER.set(this.owner, null);
        }
        return tryResume;
    }

    @Override
    public final boolean cancel(Throwable th) {
        return this.delegate.cancel(th);
    }

    @Override
    public final void completeResume(Object obj) {
        this.delegate.completeResume(obj);
    }
}

/*
 * Builds its body continuation from tb once, at construction, but starts it only in onStart, which
 * resumes the intercepted continuation with Unit through resumeCancellable.
 */
package unnamed;

public final class sn0 extends AbstractCoroutine {

    public final Continuation i;

    public sn0(TaskContext context, Function2 tb) {
        super(context, false);
        this.i = Coroutines.createCoroutine(this, this, tb);
    }

    /**
     * A failure is passed to resumeWith as a FailureResult and then rethrown.
     */
    @Override
    public final void onStart() {
        Continuation continuation;
        continuation = this.i;
        try {
            Coroutines.resumeCancellable(OwlUtils.intercept(continuation), Unit.INSTANCE);
        } catch (Throwable th) {
            resumeWith(new FailureResult(th));
            throw th;
        }
    }
}

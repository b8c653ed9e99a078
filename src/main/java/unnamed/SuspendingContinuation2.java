/*
 * Continuation for outer.execute: it keeps the resume label and the result, and each resumption
 * calls execute again with itself.
 */
package unnamed;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public int label;
    public final SuspendingTask outer;
    public Object result;

    public SuspendingContinuation2(SuspendingTask suspendingTask, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = suspendingTask;
    }

    @Override

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the lower label bits intact.
        this.label |= Integer.MIN_VALUE;
        this.outer.execute(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}

/*
 * Resumes a suspended SuspendEntry.run call by recording the result, setting the top bit of label
 * and calling run again with this same continuation, then always reports suspension.
 */
package unnamed;

public final class ResultContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        SuspendEntry.run(null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public ResultContinuation2(Continuation completion) {
        super(completion);
    }
}

/*
 * Holds the state for resuming owner.resume. invokeSuspend stores the result, sets the top bit of
 * labelState, then calls resume again with two zero values and this continuation.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationImpl {
    public final SuspendOwner owner;
    public Object result;
    public int labelState;
    public long savedValue;

    public SuspendContinuation2(SuspendOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= 0x80000000;
        return this.owner.resume(0L, 0L, this);
    }
}

/*
 * Resumption frame for StepRunner.run. invokeSuspend stores the resumed value, sets the top bit of
 * label while keeping the lower bits, and calls run again with this frame.
 */
package unnamed;

public final class SuspendingStep extends ContinuationImpl {
    public StepRunner stage;
    public CacheHolder step;
    public Object result;
    public int label;
    public final StepRunner owner;

    public SuspendingStep(StepRunner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.run(this);
    }
}

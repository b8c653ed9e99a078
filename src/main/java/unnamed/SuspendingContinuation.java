/*
 * Resumption frame for the owner's suspending run. It saves the resumed value, sets the top bit of
 * label while keeping the lower bits, and calls run again with itself.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationImpl {
    public Stage stage;
    public Step step;
    public Object result;
    public int label;
    public final OwnerState owner;

    public SuspendingContinuation(OwnerState owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.run(null, this);
    }
}

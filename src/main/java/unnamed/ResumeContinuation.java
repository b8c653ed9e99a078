/*
 * Continuation that stores the resumed result, sets the high bit of label and re-enters owner.run
 * with itself.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationImpl {

    public Object result;

    public int label;
    public final OwnerState owner;

    public ResumeContinuation(OwnerState owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR keeps the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}

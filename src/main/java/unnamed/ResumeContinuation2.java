/*
 * Continuation that hands each resumption back to its WorkRecord owner.
 */
package unnamed;

public final class ResumeContinuation2 extends ContinuationImpl {

    public Object result;
    public int label;
    public final WorkRecord owner;

    public ResumeContinuation2(WorkRecord owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label while keeping its lower bits, then re-enters owner.resume with
        // this continuation.
        this.label |= 0x80000000;
        return owner.resume(this);
    }

}

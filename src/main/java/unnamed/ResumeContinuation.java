package unnamed;

public final class ResumeContinuation extends gr {

    public Object result;

    public int label;
    public final em owner;

    public ResumeContinuation(em owner, fr completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // Sets the sign bit of label, keeping its lower bits, before re-entering owner.k with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.k(null, this);
    }
}

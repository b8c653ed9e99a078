/*
 * Continuation frame for DragAnimator.animate that holds its locals across suspension.
 * invokeSuspend stores the result, sets the sign bit of state to mark the resume, and calls
 * animate again with this frame.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationImpl {
    public ConnectivityRepository connectivity;
    public float progress;
    public FloatHolder holder;
    public int state;
    public Object result;
    public final DragAnimator parent;

    public SuspendContinuation(DragAnimator container, ContinuationImpl continuation) {
        super(continuation);
        this.parent = container;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.state |= Integer.MIN_VALUE;
        return this.parent.animate(null, null, 0.0f, 0.0f, this);
    }
}

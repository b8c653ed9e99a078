package unnamed;

public final class SuspendingTask extends ContinuationImpl {
    public AnimationPhase stateHolder;
    public int label;
    public SuspendOwner owner;
    public Object result;
    public boolean started;

    public SuspendingTask(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before this frame is passed back into TaskRunner.execute.
        this.label |= Integer.MIN_VALUE;
        return TaskRunner.execute(null, false, null, this);
    }

    /** The suspend function of SuspendingContinuation2: this task's body, run with frame. */
    public final Object execute(Object arg, Continuation frame) {
        return TaskRunner.execute(this, started, owner, frame);
    }
}

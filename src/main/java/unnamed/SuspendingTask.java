package unnamed;

public final class SuspendingTask extends ContinuationFrame {
    public AnimationPhase stateHolder;
    public int label;
    public SuspendOwner owner;
    public Object result;
    public boolean started;

    public SuspendingTask(ContinuationHandle continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before this frame is passed back into TaskRunner.execute.
        this.label |= Integer.MIN_VALUE;
        return TaskRunner.execute(null, false, null, this);
    }
}

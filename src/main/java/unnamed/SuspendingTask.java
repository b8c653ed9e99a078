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

    /** The suspend function of SuspendingContinuation2: re-entered by its frame, it completes the frame's caller with the value the frame was resumed with. */
    public final Object execute(Object arg, Continuation frame) {
        if (frame instanceof SuspendingContinuation2) {
            ((SuspendingContinuation2) frame).completion.resumeWith(((SuspendingContinuation2) frame).result);
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        return TaskRunner.execute(this, started, owner, frame);
    }
}

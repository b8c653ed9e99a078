package unnamed;

public final class ResumeOnCancel extends CancelHandler {

    public final JobHandle jobRef;

    public ResumeOnCancel(JobHandle jobHandle) {
        this.jobRef = jobHandle;
    }

    @Override
    public final boolean isOnCancelling() {
        return false;
    }

    /**
     * th is ignored. jobRef resumes with a failure built from the stored cause, or else with the
     * unboxed completed value.
     */
    @Override
    public final void invoke(Throwable th) {
        Object state = getContinuation().getState();
        boolean z = state instanceof CompletedWithException;
        Resumer resumer = this.jobRef;
        if (z) {
            resumer.resumeWith(CoreHelpers.createFailure(((CompletedWithException) state).cause));
            return;
        }
        resumer.resumeWith(JobSupport.unboxState(state));
    }
}

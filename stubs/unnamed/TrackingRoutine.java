// Stand-in for the coroutine WorkConstraintsTracker launches: tells the listener whether a spec's constraints hold.
package unnamed;

public final class TrackingRoutine extends SuspendLambdaBase implements Function2 {
    public final ConstraintsTracker tracker;
    public final WorkSpec spec;
    public final InputEventListener listener;
    public final int kind;

    public TrackingRoutine(ConstraintsTracker tracker, WorkSpec spec, InputEventListener listener, Continuation completion, int kind) {
        super(2, completion);
        this.tracker = tracker;
        this.spec = spec;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new TrackingRoutine(tracker, spec, listener, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((TrackingRoutine) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Reports the state once and finishes, unlike WorkManager's coroutine, which collects a
        // flow and reports every later change as well.
        listener.onConstraintsStateChanged(spec, tracker.handle.areMet(spec.constraints));
        return Unit.INSTANCE;
    }
}

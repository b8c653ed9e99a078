// Stand-in for the empty block stopScroll runs inside scroll: it does nothing, so the running scroll is cancelled.
package unnamed;

public final class ChangeTracker extends SuspendLambdaBase implements Function2 {
    public final SaveStateController controller;

    public ChangeTracker(SaveStateController controller, Continuation completion, int arity) {
        super(arity, completion);
        this.controller = controller;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ChangeTracker(controller, completion, arity);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ChangeTracker) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return Unit.INSTANCE;
    }
}

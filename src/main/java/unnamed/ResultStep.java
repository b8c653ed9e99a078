/*
 * A suspend lambda of arity 2 whose body passes event to controller.handle. invoke makes a fresh
 * copy through create with the given continuation and runs that copy's body at once; kind is only
 * carried over to the copy.
 */
package unnamed;

/** Hands one UiEvent to the main controller, in its own coroutine. */
public final class ResultStep extends SuspendLambdaBase implements Function2 {
    public final UiEvent event;
    public final MainController controller;
    public final int kind;

    public ResultStep(UiEvent event, MainController controller, Continuation continuation, int kind) {
        super(2, continuation);
        this.event = event;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResultStep) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new ResultStep(event, controller, continuation, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption value is rethrown here, before the event reaches the controller.
        ResultUtils.throwOnFailure(result);
        controller.handle(event);
        return Unit.INSTANCE;
    }
}

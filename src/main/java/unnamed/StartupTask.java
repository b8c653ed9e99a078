/*
 * Runs model.scheduleGuide once as a coroutine step. invoke builds a new copy through create,
 * bound to the continuation it is given, and runs invokeSuspend on that copy. The step finishes at
 * once, without suspending.
 */
package unnamed;

/** The view model's start on the main thread: a fix guide the desk still owes is fetched. */
public final class StartupTask extends SuspendLambdaBase implements Function2 {
    public final DigViewModel model;
    public final int mode;

    public StartupTask(DigViewModel model, Continuation continuation, int mode) {
        super(2, continuation);
        this.model = model;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StartupTask) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // mode is copied into the new task but is not read when it runs.
        return new StartupTask(model, continuation, mode);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown here, so scheduleGuide is not called after a
        // failure.
        ResultUtils.throwOnFailure(result);
        model.scheduleGuide();
        return Unit.INSTANCE;
    }
}

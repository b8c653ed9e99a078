// Stand-in for the launched block that finishes a pending state save: clears the controller's saved flag.
package unnamed;

public class SaveJob extends SuspendLambdaBase implements Function2 {
    public final SaveStateController controller;

    public SaveJob(SaveStateController controller, Continuation completion, int kind) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SaveJob(controller, completion, 0);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SaveJob) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        controller.reset();
        return Unit.INSTANCE;
    }
}

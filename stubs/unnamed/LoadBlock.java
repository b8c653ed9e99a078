// Stand-in for the launched block that runs an async font load.
package unnamed;

public final class LoadBlock extends SuspendLambdaBase implements Function2 {
    public final FontLoadJob job;

    public LoadBlock(FontLoadJob job, Continuation completion, int kind) {
        super(2, completion);
        this.job = job;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new LoadBlock(job, completion, 0);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LoadBlock) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        job.load();
        return Unit.INSTANCE;
    }
}

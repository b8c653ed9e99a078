// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl: the base of compiled suspend state machines.
package unnamed;

public abstract class ContinuationImpl implements Continuation, Transformable {
    public final Continuation completion;
    private final TaskContext context;
    /** This continuation wrapped by its dispatcher, made once by OwlUtils.intercept. */
    public Continuation intercepted;

    public ContinuationImpl(Continuation completion) {
        this(completion, completion != null ? completion.getContext() : null);
    }

    public ContinuationImpl(Continuation completion, TaskContext context) {
        this.completion = completion;
        this.context = context;
    }

    @Override
    public TaskContext getContext() {
        return context;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public final Transformable transform() {
        return completion instanceof Transformable ? (Transformable) completion : null;
    }

    /** Runs invokeSuspend, then each completion up the chain that is a state machine too, until one suspends. */
    @Override
    public final void resumeWith(Object result) {
        ContinuationImpl current = this;
        while (true) {
            Continuation completion = current.completion;
            try {
                result = current.invokeSuspend(result);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return;
                }
            } catch (Throwable e) {
                result = new FailureResult(e);
            }
            if (!(completion instanceof ContinuationImpl)) {
                completion.resumeWith(result);
                return;
            }
            current = (ContinuationImpl) completion;
        }
    }
}

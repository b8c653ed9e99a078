// Stand-in for the body of a scrollable state's scroll: marks it scrolling while the block runs.
package unnamed;

public final class ChangeCollector extends SuspendLambdaBase implements Function2 {
    public final SaveStateController controller;
    public final Function2 block;
    /**
     * priority is stored but never read, so competing scrolls are not ordered by a mutex the way
     * Compose's scroll orders them by MutatePriority.
     */
    public final Object priority;
    private Object scope;
    private int label;

    public ChangeCollector(SaveStateController controller, Function2 block, Object priority, Continuation completion, int arity) {
        super(arity, completion);
        this.controller = controller;
        this.block = block;
        this.priority = priority;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        ChangeCollector copy = new ChangeCollector(controller, block, priority, completion, arity);
        copy.scope = value;
        return copy;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ChangeCollector) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable error) throws T {
        throw (T) error;
    }

    /** Label 0 starts the block; label 1 is its resumption after it suspended. */
    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            controller.flags.state.setValue(Boolean.TRUE);
            label = 1;
            Object outcome;
            try {
                outcome = block.invoke(scope, this);
            } catch (RuntimeException | Error e) {
                controller.flags.state.setValue(Boolean.FALSE);
                throw e;
            }
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return outcome;
            }
        }
        controller.flags.state.setValue(Boolean.FALSE);
        if (result instanceof FailureResult) {
            throw ChangeCollector.<RuntimeException>rethrow(((FailureResult) result).exception);
        }
        return Unit.INSTANCE;
    }
}

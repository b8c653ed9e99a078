// Stand-in for kotlinx.coroutines.AbstractCoroutine (as StandaloneCoroutine): a job that runs a suspend block.
package unnamed;

public class AbstractCoroutine extends Job implements Continuation, CoroutineScope {
    public final TaskContext context;

    public AbstractCoroutine(TaskContext parentContext, boolean active) {
        super((Job) parentContext.get(Job.KEY));
        this.context = parentContext.plus(this);
    }

    @Override
    public final TaskContext getContext() {
        return context;
    }

    @Override
    public final TaskContext getCoroutineContext() {
        return context;
    }

    @Override
    protected final boolean hasBody() {
        return true;
    }

    @Override
    public final void resumeWith(Object result) {
        bodyCompleted(result);
    }

    /** Called once before the block starts. */
    public void onStart() {
    }

    /** Starts block with receiver as DEFAULT (through the dispatcher) or UNDISPATCHED (here, until it suspends). */
    public final void start(StartMode start, Object receiver, Function2 block) {
        onStart();
        if (start == StartMode.DEFAULT) {
            Coroutines.resumeCancellable(OwlUtils.intercept(Coroutines.createCoroutine(receiver, this, block)), Unit.INSTANCE);
            return;
        }
        Object result;
        try {
            result = block.invoke(receiver, this);
        } catch (Throwable e) {
            result = new FailureResult(e);
        }
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            resumeWith(result);
        }
    }

    @Override
    protected void handleJobException(Throwable cause) {
        AppUtils.handleCoroutineException(context, cause);
    }
}

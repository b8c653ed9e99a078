// Stand-in for kotlinx.coroutines.CoroutineDispatcher: the context's interceptor, running resumed coroutines.
package unnamed;

public abstract class CoroutineDispatcher implements ContextElement {
    /** The key of the dispatcher (ContinuationInterceptor) in a context. */
    public static final ContextKey KEY = new ContextKey() {
    };

    @Override
    public final ContextKey getKey() {
        return KEY;
    }

    public boolean isDispatchNeeded(TaskContext context) {
        return true;
    }

    public abstract void dispatch(TaskContext context, Runnable block);

    public void dispatchYield(TaskContext context, Runnable block) {
        dispatch(context, block);
    }
}

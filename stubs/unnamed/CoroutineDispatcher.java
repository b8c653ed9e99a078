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

    public boolean isDispatchNeeded(CoroutineContext context) {
        return true;
    }

    public abstract void dispatch(CoroutineContext context, Runnable block);

    public void dispatchYield(CoroutineContext context, Runnable block) {
        dispatch(context, block);
    }
}

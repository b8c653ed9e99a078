// Stand-in for androidx.lifecycle's CloseableCoroutineScope: viewModelScope, cancelled when the model is cleared.
package unnamed;

public final class CloseableScope implements CoroutineScope, AutoCloseable {
    public final CoroutineContext coroutineContext;

    public CloseableScope(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public void close() {
        Coroutines.cancel(coroutineContext, null);
    }
}

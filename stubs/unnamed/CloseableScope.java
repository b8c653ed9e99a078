// Stand-in for androidx.lifecycle's CloseableCoroutineScope: viewModelScope, cancelled when the model is cleared.
package unnamed;

public final class CloseableScope implements CoroutineScope, AutoCloseable {
    public final TaskContext coroutineContext;

    public CloseableScope(TaskContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public TaskContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public void close() {
        Coroutines.cancel(coroutineContext, null);
    }
}

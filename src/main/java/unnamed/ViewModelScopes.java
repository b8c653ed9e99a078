/*
 * Gives each ViewModelHolder a single coroutine scope, stored on the holder as a closeable under a
 * fixed key so that later calls return the same scope.
 */
package unnamed;

public abstract class ViewModelScopes {
    public static final TypefaceCompatApi29 lock = new TypefaceCompatApi29(11);

    public static final CloseableScope getViewModelScope(ViewModelHolder holder) {
        return viewModelScope(holder);
    }

    public static final CloseableScope viewModelScope(ViewModelHolder holder) {
        // The shared lock makes the lookup and the add one step, so two callers of this method
        // cannot create two scopes for one holder.
        synchronized (lock) {
            CloseableScope existing = (CloseableScope) holder.getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (existing != null) {
                return existing;
            }
            TaskContext context = EmptyContext.INSTANCE;
            try {
                CoroutineDispatcher defaultDispatcher = Dispatchers.Default;
                // If the main dispatcher is unavailable, the scope falls back to the empty
                // context.
                context = MainDispatchers.main.immediate;
            } catch (UnimplementedOperationError unused) {
            } catch (IllegalStateException unused2) {
            }
            CloseableScope created = new CloseableScope(context.plus(new Job(null, true)));
            holder.addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", created);
            return created;
        }
    }
}

// Stand-in for kotlinx.coroutines.CoroutineScope: the context new coroutines inherit.
package unnamed;

public interface CoroutineScope {
    TaskContext getCoroutineContext();
}

// Stand-in for kotlinx.coroutines.ExecutorCoroutineDispatcher: a dispatcher that can be closed.
package unnamed;

public abstract class ClosableDispatcher extends CoroutineDispatcher implements AutoCloseable {
    @Override
    public abstract void close();
}

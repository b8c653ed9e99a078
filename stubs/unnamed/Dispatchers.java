// Stand-in for kotlinx.coroutines.Dispatchers: Main on the main Looper, Default and IO on the worker pool.
package unnamed;

public final class Dispatchers {
    public static final CoroutineDispatcher Default = DefaultDispatcher.INSTANCE;
    public static final CoroutineDispatcher IO = new CoroutineExecutorAdapter(DefaultDispatcher.INSTANCE.scheduler, "Dispatchers.IO");
    public static final MainDispatcher Main = MainDispatchers.main;

    private Dispatchers() {
    }
}

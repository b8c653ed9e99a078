// Stand-in for androidx.arch.core.executor.ArchTaskExecutor: the shared disk-IO executor.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class AppRegistry {
    private static final AppRegistry INSTANCE = new AppRegistry();
    /**
     * Only the disk-IO pool is kept; the library's executor also posts work to the main thread.
     */
    public final Services services = new Services();

    public static AppRegistry getInstance() {
        return INSTANCE;
    }

    /** Stand-in for DefaultTaskExecutor: four daemon disk-IO threads. */
    public static final class Services {
        private final AtomicInteger count = new AtomicInteger();
        public final ExecutorService executor = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "arch_disk_io_" + count.getAndIncrement());
            thread.setDaemon(true);
            return thread;
        });
    }
}

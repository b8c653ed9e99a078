// Stand-in for kotlinx.coroutines.scheduling.CoroutineScheduler: a pool of daemon worker threads.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskScheduler implements Executor {
    private final ThreadPoolExecutor pool;

    public TaskScheduler(int corePoolSize, int maxPoolSize, long idleKeepAliveNanos, String schedulerName) {
        AtomicInteger count = new AtomicInteger();
        pool = new ThreadPoolExecutor(corePoolSize, maxPoolSize, idleKeepAliveNanos, TimeUnit.NANOSECONDS, new SynchronousQueue<>(), runnable -> {
            Thread thread = new Thread(runnable, schedulerName + "-worker-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        });
    }

    @Override
    public void execute(Runnable block) {
        pool.execute(block);
    }

    /** flags only tell kotlinx's scheduler how to queue; every task goes to the pool. */
    public static void dispatchWithDefaults(TaskScheduler scheduler, Runnable block, int flags) {
        scheduler.execute(block);
    }
}

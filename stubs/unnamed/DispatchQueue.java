// Stand-in for a shared background dispatcher: up to threads workers over a bounded queue, idle workers let go.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DispatchQueue implements Executor {
    private final ThreadPoolExecutor pool;

    public DispatchQueue(int threads, QueueConfig config) {
        pool = new ThreadPoolExecutor(threads, threads, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(config.capacity));
        pool.allowCoreThreadTimeOut(true);
    }

    @Override
    public void execute(Runnable task) {
        pool.execute(task);
    }
}

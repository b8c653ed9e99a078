package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Names the dig's daemon threads by pool (0 checks, 1 background, 3 handshake watchdog) and number. */
public final class WorkerThreadFactory implements ThreadFactory {
    public final int kind;
    public final AtomicInteger count = new AtomicInteger();

    public WorkerThreadFactory(int kind) {
        this.kind = kind;
    }

    public Thread newThread(Runnable task) {
        String pool = kind == 0 ? "dig-check-" : kind == 1 ? "dig-async-" : "dig-watchdog-";
        Thread t = new Thread(task, pool + count.incrementAndGet());
        t.setDaemon(true);
        return t;
    }
}

// Stand-in for kotlinx.coroutines.EventLoop: a thread's own queue of tasks, run while the thread waits (runBlocking) or nests resumes.
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.locks.LockSupport;

public final class EventLoop extends CoroutineDispatcher {
    /** Counts users: 1 per blocking user, 1 << 32 per unconfined (nested resume) user. */
    public long useCount;
    public final Thread thread = Thread.currentThread();
    private final LockFreeQueue queue = new LockFreeQueue();
    private final ArrayDeque<Runnable> unconfined = new ArrayDeque<>();

    @Override
    public void dispatch(TaskContext context, Runnable block) {
        queue.offer(block);
        LockSupport.unpark(thread);
    }

    public void dispatchUnconfined(Runnable task) {
        unconfined.add(task);
    }

    public boolean processUnconfinedEvent() {
        Runnable task = unconfined.poll();
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }

    public void incrementUseCount(boolean unconfined) {
        useCount += unconfined ? 1L << 32 : 1;
    }

    public void decrementUseCount(boolean unconfined) {
        useCount -= unconfined ? 1L << 32 : 1;
    }

    /** Runs the queued tasks; returns how long the thread may park (0 when more work is queued). */
    public long processNextEvent() {
        while (processUnconfinedEvent()) {
        }
        Runnable task = (Runnable) queue.poll();
        if (task == null) {
            return Long.MAX_VALUE;
        }
        task.run();
        return queue.size() == 0 && unconfined.isEmpty() ? Long.MAX_VALUE : 0L;
    }

    @Override
    public String toString() {
        return "EventLoop[" + thread.getName() + "]";
    }
}

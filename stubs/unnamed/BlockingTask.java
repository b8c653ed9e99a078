// Stand-in for kotlinx.coroutines.BlockingCoroutine: the coroutine runBlocking waits for on its thread.
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class BlockingTask extends AbstractCoroutine {
    public final Thread thread;
    public final EventLoop eventLoop;

    public BlockingTask(TaskContext context, Thread thread, EventLoop eventLoop) {
        super(context, true);
        this.thread = thread;
        this.eventLoop = eventLoop;
    }

    public Object state() {
        return getState();
    }

    /** Wakes the waiting thread. */
    @Override
    protected void onCompleted(Object state) {
        LockSupport.unpark(thread);
    }

    /** The failure is rethrown by runBlocking, not reported. */
    @Override
    protected void handleJobException(Throwable cause) {
    }
}

// Stand-in for kotlinx.coroutines.DefaultExecutor: the timer thread behind delays off the main thread.
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DefaultExecutor implements Delay2 {
    public static final DefaultExecutor INSTANCE = new DefaultExecutor();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "kotlinx.coroutines.DefaultExecutor");
        thread.setDaemon(true);
        return thread;
    });

    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, TaskContext context) {
        ScheduledFuture<?> future = timer.schedule(block, timeMillis, TimeUnit.MILLISECONDS);
        return () -> future.cancel(false);
    }

    /**
     * The timer task stays scheduled if the continuation is cancelled; kotlinx disposes of it on
     * cancellation.
     */
    @Override
    public void scheduleResume(long timeMillis, CancellableContinuation continuation) {
        timer.schedule(() -> continuation.resume(Unit.INSTANCE), timeMillis, TimeUnit.MILLISECONDS);
    }
}

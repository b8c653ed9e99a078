// Stand-in for kotlinx.coroutines.android.HandlerContext: the main dispatcher, posting to the main Looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainDispatcher extends CoroutineDispatcher implements Delay2 {
    public final Handler handler;
    /** Runs in place when already on the main thread. */
    public final MainDispatcher immediate;
    private final boolean isImmediate;

    public MainDispatcher(Handler handler) {
        this(handler, false);
    }

    private MainDispatcher(Handler handler, boolean isImmediate) {
        this.handler = handler;
        this.isImmediate = isImmediate;
        this.immediate = isImmediate ? this : new MainDispatcher(handler, true);
    }

    @Override
    public boolean isDispatchNeeded(TaskContext context) {
        return !isImmediate || Looper.myLooper() != handler.getLooper();
    }

    @Override
    public void dispatch(TaskContext context, Runnable block) {
        handler.post(block);
    }

    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, TaskContext context) {
        handler.postDelayed(block, timeMillis);
        return () -> handler.removeCallbacks(block);
    }

    /**
     * Cancelling the continuation leaves the resume posted in this stub, while kotlinx.coroutines
     * removes the callback from the handler on cancellation.
     */
    @Override
    public void scheduleResume(long timeMillis, CancellableContinuation continuation) {
        Runnable resume = () -> continuation.resume(Unit.INSTANCE);
        handler.postDelayed(resume, timeMillis);
    }

    @Override
    public String toString() {
        return isImmediate ? "Dispatchers.Main.immediate" : "Dispatchers.Main";
    }
}

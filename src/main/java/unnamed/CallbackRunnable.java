/*
 * Runs the callable on whichever thread calls `run`. It then posts a `ResultMessage` tagged 4,
 * carrying the callback and the result, through `handler`. All three fields must be set before
 * `run` is called.
 */
package unnamed;

import android.os.Handler;

public final class CallbackRunnable implements Runnable {
    public java.util.concurrent.Callable task;
    public Dispatcher callback;
    public Handler handler;

    @Override
    public final void run() {
        Object result = null;
        try {
            result = task.call();
        } catch (Exception e) {
            // a failed task reports a null result
        }
        Dispatcher callback = this.callback;
        handler.post(new ResultMessage(4, callback, result));
    }
}

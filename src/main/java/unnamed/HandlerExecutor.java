/*
 * Type 0 holds the Handler directly, and any other type reads it from a HandlerHolder.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/** An executor that wraps a handler. */
public final class HandlerExecutor
implements Executor {

  public final int type;
  public final Object ref;


  public HandlerExecutor(int number, Object r) {
    type = number;
    ref = r;

  }

  @Override
  public final void execute(Runnable task) {

    switch (type) {

      default -> ((Handler) ((HandlerHolder) ref).handler).post(task);

      case 0 -> {

        Handler newHandler = (Handler) ref;
        task.getClass();

        // Handler.post returns false when the message cannot be queued, for example while the
        // looper is quitting. That case becomes a RejectedExecutionException.
        if (!newHandler.post(task)) {
          throw new RejectedExecutionException(newHandler + " is shutting down");
        }

      }
    }
  }
}

/*
 * Runs each task on the app's shared executor for type 0, or synchronously on the calling thread
 * for any other type.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor
implements Executor {

  public final int type;

  public DirectExecutor(int line) {
    type = line;
  }

  @Override
  public final void execute(Runnable task) {

    switch (type) {
      case 0 -> AppRegistry.getInstance().services.executor.execute(task);
      default -> task.run();
    }
  }
}

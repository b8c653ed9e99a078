// Stand-in for kotlinx.coroutines.ExecutorCoroutineDispatcherImpl: a dispatcher running on an Executor.
package unnamed;

import java.util.concurrent.Executor;

public final class CoroutineExecutorAdapter extends CoroutineDispatcher {
    public final Executor executor;
    private final String name;

    public CoroutineExecutorAdapter(Executor executor) {
        this(executor, executor.toString());
    }

    public CoroutineExecutorAdapter(Executor executor, String name) {
        this.executor = executor;
        this.name = name;
    }

    /**
     * A rejected execution throws here; kotlinx cancels the job and reruns the block on
     * Dispatchers.IO.
     */
    @Override
    public void dispatch(TaskContext context, Runnable block) {
        executor.execute(block);
    }

    @Override
    public String toString() {
        return name;
    }
}

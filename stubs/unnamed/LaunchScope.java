// Stand-in for androidx.compose.runtime.RememberedCoroutineScope (rememberCoroutineScope): a main-thread scope cancelled when it leaves the composition.
package unnamed;

import java.util.concurrent.CancellationException;

public final class LaunchScope implements CoroutineScope, ContextHandle {
    private final Job job = new Job(null);
    private final TaskContext context = Dispatchers.Main.plus(job);

    @Override
    public TaskContext getCoroutineContext() {
        return context;
    }

    @Override
    public void onForgotten() {
        job.cancel(new CancellationException("The coroutine scope left the composition"));
    }
}

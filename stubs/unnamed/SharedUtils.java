// Stand-in for WorkManager's enqueue checks, and the shared empty stack trace of cancellations.
package unnamed;

import androidx.work.impl.WorkDatabase;

public abstract class SharedUtils {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    /** A chain is enqueued once. */
    public static void prepareEnqueue(WorkDatabase database, WorkScheduler scheduler, UniqueWorkRequest chain) {
        if (chain.enqueued) {
            throw new IllegalStateException("Already enqueued work ids (" + String.join(", ", chain.ids) + ")");
        }
        chain.enqueued = true;
    }
}

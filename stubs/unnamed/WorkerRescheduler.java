// Stand-in for androidx.work.impl.Schedulers after an enqueue: the scheduler looks at the database again.
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.concurrent.Executor;

public abstract class WorkerRescheduler {
    public static void reschedule(WorkScheduler scheduler, WorkDatabase database, Executor executor) {
        executor.execute(scheduler::schedulePending);
    }
}

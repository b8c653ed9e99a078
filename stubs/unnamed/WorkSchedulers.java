// Stand-in for androidx.work.impl.Schedulers.schedule: every scheduler looks at the enqueued work again.
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public abstract class WorkSchedulers {
    public static void schedule(WorkConfiguration configuration, WorkDatabase database, List schedulers) {
        for (Object scheduler : schedulers) {
            ((WorkScheduler) scheduler).schedulePending();
        }
    }
}

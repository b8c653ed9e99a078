/*
 * Work body chosen by kind. Kind 0 syncs a queue's enabled flag with its scheduler's pause state.
 * Kind 1 checks a unique work chain for cycles and enqueues it in one database transaction. Any
 * other kind runs a Worker and returns its result.
 */
package unnamed;

import androidx.work.Worker;
import androidx.work.impl.WorkDatabase;

import java.util.HashSet;
import java.util.Iterator;

public final class WorkTask implements SocketSupplier {
    public final int kind;
    public final Object payload;

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.payload;
        switch (i) {
            case 0: {
                WorkScheduler scheduler = (WorkScheduler) obj;
                // The queue is enabled exactly when the scheduler is not paused.
                scheduler.queue.setEnabled(!scheduler.paused);
                return unit;
            }
            case 1: {
                UniqueWorkRequest chain = (UniqueWorkRequest) obj;
                String tag = ContinuationTags.TAG;
                WorkManagerInstance config = chain.config;
                WorkScheduler scheduler = config.scheduler;
                WorkDatabase database = config.database;
                HashSet set = new HashSet();
                set.addAll(chain.ids);
                HashSet hashSetCollectIds = UniqueWorkRequest.collectIds(chain);
                // A cycle exists when one of this chain's ids also appears among its prerequisites.
                boolean hasCycle = true;
                Iterator it = set.iterator();
                // Stops at the first own id found among the collected ids; reaching the end clears
                // the flag instead.
                do {
                    if (!it.hasNext()) {
                        set.removeAll(chain.ids);
                        hasCycle = false;
                        break;
                    }
                } while (!hashSetCollectIds.contains((String) it.next()));
                if (hasCycle) {
                    throw new IllegalStateException("WorkContinuation has cycles (" + chain + ")");
                }
                // Preparation and enqueue share one transaction, so a throw from either leaves it
                // unmarked, and endTransaction then rolls it back.
                database.beginTransaction();
                boolean zEnqueue;
                try {
                    SharedUtils.prepareEnqueue(database, scheduler, chain);
                    zEnqueue = ContinuationTags.enqueue(chain);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Rescheduling runs only after the transaction has ended, and only when enqueue
                // reported true.
                if (zEnqueue) {
                    WorkerRescheduler.reschedule(scheduler, database, config.executor);
                }
                return unit;
            }
            default:
                return ((Worker) obj).doWork();
        }
    }

    public WorkTask(int i, Object payload) {
        this.kind = i;
        this.payload = payload;
    }
}

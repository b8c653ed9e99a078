// Stand-in for androidx.work.impl.WorkManagerImpl: runs enqueued work on a background executor once its constraints hold.
package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.impl.WorkDatabase;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class WorkManagerInstance {
    public static final String TAG = TagFactory.create("WorkManagerImpl");
    private static WorkManagerInstance instance;
    public final Context context;
    public final WorkDatabase database = new WorkDatabase();
    public final ConstraintsTracker trackers;
    public final WorkScheduler scheduler = new WorkScheduler(this);
    public final WorkProcessor processor;
    /**
     * Runs work on two in-process daemon threads, so pending runs die with the process;
     * WorkManager also hands work to the system JobScheduler.
     */
    public final ScheduledExecutorService executor = Executors.newScheduledThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "WorkManager");
        thread.setDaemon(true);
        return thread;
    });
    private final ConcurrentHashMap.KeySetView<String, Boolean> scheduled = ConcurrentHashMap.newKeySet();

    public WorkManagerInstance(Context context) {
        this.context = context.getApplicationContext();
        this.trackers = new ConstraintsTracker(new WorkTracker(this.context));
        this.processor = new WorkProcessor(this.context);
    }

    public static synchronized WorkManagerInstance getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new WorkManagerInstance(context);
        }
        return instance;
    }

    /** Schedules every ENQUEUED spec that is not already waiting on the executor. */
    public void schedulePending() {
        for (WorkSpec spec : database.handle.enqueued()) {
            schedule(spec, 0L);
        }
    }

    private void schedule(WorkSpec spec, long delayMillis) {
        if (scheduled.add(spec.id)) {
            spec.scheduleRequestedAt = System.currentTimeMillis();
            executor.schedule(() -> {
                scheduled.remove(spec.id);
                run(spec);
            }, delayMillis, TimeUnit.MILLISECONDS);
        }
    }

    /** Runs one spec if it is still enqueued and its constraints hold; periodic work comes back after its interval. */
    private void run(WorkSpec spec) {
        WorkDbHolder specs = database.handle;
        synchronized (specs) {
            if (spec.state != WorkState.ENQUEUED) {
                return;
            }
            if (!trackers.handle.areMet(spec.constraints)) {
                TagFactory.get().debug(TAG, "Constraints not met for " + spec.id);
                // Only network changes bring the work back; unmet charging or battery constraints
                // get no watcher, unlike WorkManager's trackers.
                trackers.handle.watchNetwork(this);
                return;
            }
            spec.state = WorkState.RUNNING;
        }
        WorkRecord record = new WorkRecord(this, spec);
        synchronized (processor.lock) {
            processor.enqueuedWorkers.put(spec.id, record);
        }
        ListenableWorker.Result result;
        try {
            result = (ListenableWorker.Result) record.resume(null);
        } finally {
            synchronized (processor.lock) {
                processor.enqueuedWorkers.remove(spec.id);
                processor.foregroundWorkers.remove(spec.id);
            }
        }
        synchronized (specs) {
            if (spec.state != WorkState.RUNNING) {
                return;
            }
            if (spec.isPeriodic()) {
                record.resetPeriodic();
            } else if (result instanceof ListenableWorker.Result.Success) {
                spec.state = WorkState.SUCCEEDED;
            } else {
                // Retry results land here too and end as FAILED; WorkManager reschedules retried
                // work with backoff.
                record.setFailed(result);
            }
        }
        if (spec.isPeriodic()) {
            schedule(spec, spec.intervalDuration);
        }
    }
}

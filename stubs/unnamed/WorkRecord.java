// Stand-in for androidx.work.impl.WorkerWrapper: runs one WorkSpec's worker and records how it ended.
package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkDatabase;

public final class WorkRecord {
    public final WorkManagerInstance manager;
    public final WorkSpec workSpec;
    public final String workSpecId;
    public final String workDescription;
    public final WorkDatabase workDatabase;
    public final WorkDbHolder workSpecStore;
    public final DependencyStore dependencyStore;

    public WorkRecord(WorkManagerInstance manager, WorkSpec workSpec) {
        this.manager = manager;
        this.workSpec = workSpec;
        this.workSpecId = workSpec.id;
        this.workDescription = "Work [ id=" + workSpec.id + ", tags={ " + workSpec.workerClassName + " } ]";
        this.workDatabase = manager.database;
        this.workSpecStore = workDatabase.handle;
        this.dependencyStore = workDatabase.dependencies;
    }

    /** Makes the worker and runs it on this thread; it never suspends, so the continuation is unused. */
    public Object resume(ContinuationImpl continuation) {
        try {
            WorkerParameters params = new WorkerParameters(workSpec.input);
            ListenableWorker worker = (ListenableWorker) Class.forName(workSpec.workerClassName)
                    .getDeclaredConstructor(Context.class, WorkerParameters.class).newInstance(manager.context, params);
            return worker.startWork();
        } catch (Throwable error) {
            TagFactory.get().error(WorkLog.TAG, "Work " + workDescription + " failed", error);
            return ListenableWorker.Result.failure();
        }
    }

    /** Periodic work goes back to ENQUEUED for its next period. */
    public void resetPeriodic() {
        workSpec.state = WorkState.ENQUEUED;
        workSpec.lastEnqueueTime = System.currentTimeMillis();
        workSpec.runAttemptCount = 0;
        workSpec.generation++;
    }

    /** Marks this work FAILED, and all work that waits on it. */
    public void setFailed(ListenableWorker.Result result) {
        workSpec.state = WorkState.FAILED;
        for (String id : dependencyStore.dependentsOf(workSpecId)) {
            workSpecStore.setState(WorkState.FAILED, id);
        }
    }

    /** Puts the work back to ENQUEUED to run again, counting the attempt. */
    public void reschedule(int stopReason) {
        workSpec.state = WorkState.ENQUEUED;
        workSpec.stopReason = stopReason;
        workSpec.runAttemptCount++;
        workSpec.scheduleRequestedAt = -1L;
        manager.schedulePending();
    }
}

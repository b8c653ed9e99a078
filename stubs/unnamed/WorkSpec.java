// Stand-in for androidx.work.impl.model.WorkSpec: one piece of work and its state.
package unnamed;

import java.util.UUID;

public final class WorkSpec {
    /** The shortest period of periodic work, 15 minutes. */
    public static final int MIN_INTERVAL = 15 * 60 * 1000;
    public final String id = UUID.randomUUID().toString();
    public final String workerClassName;
    public Data input = Data.EMPTY;
    public Data output = Data.EMPTY;
    public Constraints constraints = Constraints.DEFAULT;
    /**
     * A plain field with no clamp; WorkManager's WorkSpec raises shorter periods to the 15-minute
     * minimum.
     */
    public long intervalDuration;
    public long flexDuration;
    public volatile WorkState state = WorkState.ENQUEUED;
    public Boolean interrupted;
    public int runAttemptCount;
    public int generation;
    public long lastEnqueueTime;
    public long scheduleRequestedAt = -1L;
    public int stopReason;

    public WorkSpec(String workerClassName) {
        this.workerClassName = workerClassName;
    }

    public boolean isPeriodic() {
        return intervalDuration != 0L;
    }
}

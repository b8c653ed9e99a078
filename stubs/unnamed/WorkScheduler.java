// Stand-in for androidx.work.impl.Scheduler (the in-process one): hands enqueued work to the manager.
package unnamed;

public final class WorkScheduler {
    public final WorkManagerInstance manager;
    public final Queue queue = new Queue();
    public volatile boolean paused;

    public WorkScheduler(WorkManagerInstance manager) {
        this.manager = manager;
    }

    public void cancel(String workSpecId) {
        WorkDbHolder specs = manager.database.handle;
        synchronized (specs) {
            WorkState state = specs.getState(workSpecId);
            if (state != null && !state.isFinished()) {
                // Writes CANCELLED into the spec; a WorkManager Scheduler's cancel only
                // unschedules the work, leaving its state alone.
                specs.setState(WorkState.CANCELLED, workSpecId);
            }
        }
    }

    /** Does nothing while the queue is disabled. */
    public void schedulePending() {
        if (queue.enabled) {
            manager.schedulePending();
        }
    }

    public static final class Queue {
        public volatile boolean enabled = true;

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }
}

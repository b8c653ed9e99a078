/*
 * Single process-wide dispatcher that hands every block to one shared TaskScheduler, ignoring the
 * context; dispatch and dispatchYield differ only in the int flag passed to the scheduler.
 */
package unnamed;

public final class DefaultDispatcher extends ClosableDispatcher {
    public static final DefaultDispatcher INSTANCE;
    public TaskScheduler scheduler;

    static {
        // Pool sizes, keep-alive and name all come from SchedulerDefaults, and the scheduler is
        // attached before INSTANCE is published.
        int corePoolSize = SchedulerDefaults.corePoolSize;
        int maxPoolSize = SchedulerDefaults.maxPoolSize;
        long idleKeepAliveNanos = SchedulerDefaults.idleKeepAliveNanos;
        String schedulerName = SchedulerDefaults.schedulerName;
        DefaultDispatcher defaultDispatcher = new DefaultDispatcher();
        defaultDispatcher.scheduler = new TaskScheduler(corePoolSize, maxPoolSize, idleKeepAliveNanos, schedulerName);
        INSTANCE = defaultDispatcher;
    }

    @Override
    public final void dispatch(TaskContext context, Runnable block) {
        TaskScheduler.dispatchWithDefaults(this.scheduler, block, 6);
    }

    @Override
    public final void dispatchYield(TaskContext context, Runnable block) {
        TaskScheduler.dispatchWithDefaults(this.scheduler, block, 2);
    }

    @Override
    public final void close() {
        // Always throws, so the shared scheduler is never shut down through this object.
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }
}

// Stand-in for kotlinx.coroutines.scheduling.SchedulerKt defaults: the default pool's sizes and name.
package unnamed;

public final class SchedulerDefaults {
    public static final int corePoolSize = Math.max(2, Runtime.getRuntime().availableProcessors());
    public static final int maxPoolSize = 64 + corePoolSize;
    public static final long idleKeepAliveNanos = 60_000_000_000L;
    public static final String schedulerName = "DefaultDispatcher";

    private SchedulerDefaults() {
    }
}

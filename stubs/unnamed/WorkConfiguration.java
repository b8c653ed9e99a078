// Stand-in for androidx.work.Configuration: the executor work runs on.
package unnamed;

import java.util.concurrent.Executor;

public final class WorkConfiguration {
    public final Executor executor;

    public WorkConfiguration(Executor executor) {
        this.executor = executor;
    }
}

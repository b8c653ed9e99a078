// Stand-in for a Job handle held by a back-handler wrapper: clear cancels the job.
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancellableJob implements Cancellable {
    public final Job job;

    public CancellableJob(Job job) {
        this.job = job;
    }

    @Override
    public void clear(CancellationException cause) {
        job.cancel(cause);
    }
}

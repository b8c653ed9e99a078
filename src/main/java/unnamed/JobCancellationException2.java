/*
 * CancellationException that also carries a job, held in a transient field so Java serialization
 * leaves it out.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancellationException2 extends CancellationException {
    public final transient Job job;

    public JobCancellationException2(String message, Job parentJob) {
        super(message);
        this.job = parentJob;
    }
}

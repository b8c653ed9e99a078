/*
 * CancellationException that carries the Job it concerns, with value equality over message, job
 * and cause, and a toString that appends the job.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {
    public final transient Job job;

    public JobCancellationException(String message, Throwable cause, Job job) {
        super(message);
        this.job = job;
        if (cause != null) {
            initCause(cause);
        }
    }

    @Override
    public final Throwable fillInStackTrace() {
        // No frames are ever captured: the trace is set to an empty array, so every instance
        // reports an empty stack.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof JobCancellationException) {
                JobCancellationException other = (JobCancellationException) obj;
                if (Equality.areEqual(other.getMessage(), getMessage()) && Equality.areEqual(other.job, this.job) && Equality.areEqual(other.getCause(), getCause())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String message = getMessage();
        // Message and job must be non-null here, while a null cause contributes 0; the factor 31
        // mixes the three parts in order.
        int hashCode = message.hashCode() * 31;
        int hashCode2 = (this.job.hashCode() + hashCode) * 31;
        Throwable cause = getCause();
        return hashCode2 + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return super.toString() + "; job=" + this.job;
    }
}

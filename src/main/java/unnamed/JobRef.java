/*
 * Immutable holder for one Job reference, set at construction.
 */
package unnamed;

public final class JobRef {
    public final Job job;

    public JobRef(Job job) {
        this.job = job;
    }
}

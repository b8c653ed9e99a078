// Stand-in for the Recomposer fields its effect job's completion handler works on.
package unnamed;

public final class RecomposeHost {
    public final Object stateLock = new Object();
    public final StateCell state;
    public Job effectJob;
    public Object runner;
    public Throwable closeCause;

    public RecomposeHost(StateCell state, Job effectJob) {
        this.state = state;
        this.effectJob = effectJob;
    }
}

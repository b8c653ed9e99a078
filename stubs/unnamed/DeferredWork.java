// Stand-in for work deferred to a later run: done at most once.
package unnamed;

public final class DeferredWork {
    public final Runnable work;
    public boolean done;

    public DeferredWork(Runnable work) {
        this.work = work;
    }

    public static void execute(DeferredWork deferred) {
        synchronized (deferred) {
            if (deferred.done) {
                return;
            }
            deferred.done = true;
        }
        deferred.work.run();
    }
}

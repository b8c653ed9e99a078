// Stand-in for a holder of one pending Runnable, run once and then cleared.
package unnamed;

public final class PendingRunner {
    public Runnable pending;
}

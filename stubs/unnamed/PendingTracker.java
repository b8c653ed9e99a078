// Stand-in for a tracker whose idle callback runs once nothing is pending.
package unnamed;

public final class PendingTracker {
    public final PendingCount pending = new PendingCount();
}

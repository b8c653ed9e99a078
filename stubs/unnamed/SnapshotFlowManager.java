// Stand-in for SingleSubscriptionSnapshotFlowManager (snapshotFlow): the objects one subscription watches.
package unnamed;

public final class SnapshotFlowManager {
    public Object subscription;
    public Object workingSoleWatchedObject;
    public HashTable workingWatchSet;

    public SnapshotFlowManager(Object subscription) {
        this.subscription = subscription;
    }
}

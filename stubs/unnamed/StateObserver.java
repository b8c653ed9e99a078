// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateObserver: the observed scope map that reads go to.
package unnamed;

public final class StateObserver {
    /** Lock over the observed scope maps. */
    public final Object observedScopeMaps = new Object();
    public ObservedScopeMap currentMap;

    public StateObserver(ObservedScopeMap currentMap) {
        this.currentMap = currentMap;
    }
}

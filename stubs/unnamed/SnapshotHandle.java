// Stand-in for androidx.compose.runtime.snapshots.Snapshot: a snapshot with its id.
package unnamed;

public abstract class SnapshotHandle {
    public abstract long getId();
}

// Stand-in for androidx.compose.runtime.snapshots.StateRecord as a plain base: the snapshot id it belongs to.
package unnamed;

public abstract class RecordBase {
    public final long snapshotId;

    public RecordBase(long snapshotId) {
        this.snapshotId = snapshotId;
    }
}

// Stand-in for androidx.compose.runtime.snapshots.GlobalSnapshot: the one snapshot every state lives in here.
package unnamed;

public final class RootSnapshot extends SnapshotHandle {
    public static final RootSnapshot INSTANCE = new RootSnapshot();

    @Override
    public long getId() {
        return 1L;
    }
}

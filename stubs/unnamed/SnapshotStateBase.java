// Stand-in for androidx.compose.runtime.snapshots.StateObjectImpl: base of snapshot state objects.
package unnamed;

public abstract class SnapshotStateBase {
}

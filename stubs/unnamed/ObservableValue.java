// Stand-in for androidx.compose.runtime.snapshots.SnapshotMutableState: a state with its mutation policy.
package unnamed;

public interface ObservableValue {
    Equivalence getPolicy();
}

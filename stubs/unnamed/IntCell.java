// Stand-in for androidx.compose.runtime.SnapshotMutableIntStateImpl under the name DefaultValueProvider uses.
package unnamed;

public final class IntCell extends MutableIntState {
    public IntCell(int value) {
        super(value);
    }
}

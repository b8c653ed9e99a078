// Stand-in for androidx.compose.runtime.SnapshotMutableIntStateImpl (mutableIntStateOf).
package unnamed;

public class MutableIntState implements MutableValue {
    /**
     * One field serves every snapshot, unlike Compose's per-snapshot state records.
     */
    private volatile int value;

    public MutableIntState(int value) {
        this.value = value;
    }

    public int getIntValue() {
        SnapshotOps.recordRead(this);
        return value;
    }

    public void setIntValue(int next) {
        if (value == next) return;
        value = next;
        SnapshotOps.notifyWrite(RootSnapshot.INSTANCE, this);
    }

    @Override
    public Object getValue() {
        return getIntValue();
    }

    @Override
    public void setValue(Object next) {
        setIntValue(((Number) next).intValue());
    }
}

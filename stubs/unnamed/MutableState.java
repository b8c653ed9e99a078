// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl (mutableStateOf): a value whose writes recompose its readers.
package unnamed;

/** The build merged it with StateValue, as which the app's sheets and containers hold it. */
public final class MutableState extends StateValue implements MutableValue {
    private volatile Object value;
    private final Equivalence policy;

    public MutableState(Object value, Equivalence policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        SnapshotOps.recordRead(this);
        return value;
    }

    @Override
    public void setValue(Object next) {
        if (policy.equivalent(value, next)) return;
        value = next;
        SnapshotOps.notifyWrite(RootSnapshot.INSTANCE, this);
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")@" + hashCode();
    }
}

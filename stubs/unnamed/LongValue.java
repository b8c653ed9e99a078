// Stand-in for androidx.compose.runtime.MutableLongState (mutableLongStateOf): a long whose reads and writes the snapshot system observes.
package unnamed;

public final class LongValue {
    private volatile long value;

    public LongValue(long value) {
        this.value = value;
    }

    public long get() {
        SnapshotOps.recordRead(this);
        return value;
    }

    public void set(long next) {
        if (value == next) return;
        value = next;
        SnapshotOps.notifyWrite(RootSnapshot.INSTANCE, this);
    }

    /** Reads the value so the reader is redrawn when it changes (the frame ticker of a draw). */
    public long reset() {
        return get();
    }
}

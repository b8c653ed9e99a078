// Stand-in for androidx.compose.runtime.snapshots' nested read-only snapshot: while current, reads also go to its observer.
package unnamed;

public final class NestedSnapshot {
    public Dispatcher observer;

    private NestedSnapshot(Dispatcher observer) {
        this.observer = observer;
    }

    public static NestedSnapshot current() {
        return new NestedSnapshot(SnapshotOps.readObserver);
    }

    /** Reads go to observer, then to this snapshot's observer. */
    public NestedSnapshot takeNested(Dispatcher observer) {
        Dispatcher parent = this.observer;
        return new NestedSnapshot(parent == null ? observer : state -> {
            observer.invoke(state);
            return parent.invoke(state);
        });
    }

    /** Returns the snapshot that was current. */
    public NestedSnapshot makeCurrent() {
        NestedSnapshot previous = current();
        SnapshotOps.readObserver = observer;
        return previous;
    }

    public static void restoreCurrent(NestedSnapshot previous) {
        SnapshotOps.readObserver = previous.observer;
    }

    public void dispose() {
        observer = null;
    }
}

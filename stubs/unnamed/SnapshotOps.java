// Stand-in for androidx.compose.runtime.snapshots.SnapshotKt: one global snapshot, reads reported to the running
// observer (composition, layout or draw) and writes to every write observer.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class SnapshotOps {
    public static final Object lock = new Object();
    /** Told of each state read on the main thread while set; the composer and the host set it for a pass. */
    public static Dispatcher readObserver;
    /** Told of each state write, from any thread. */
    public static final CopyOnWriteArrayList<Dispatcher> writeObservers = new CopyOnWriteArrayList<>();

    private SnapshotOps() {
    }

    public static void recordRead(Object state) {
        Dispatcher observer = readObserver;
        if (observer != null && android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) observer.invoke(state);
    }

    public static void notifyWrite(SnapshotHandle snapshot, Object state) {
        for (Dispatcher observer : writeObservers) observer.invoke(state);
    }

    public static SnapshotHandle currentSnapshot() {
        return RootSnapshot.INSTANCE;
    }

    public static AnimationValue readable(AnimationValue record, Object state) {
        recordRead(state);
        return record;
    }

    public static AnimationValue writableRecord(AnimationValue record, Object state, SnapshotHandle snapshot, AnimationValue current) {
        return record;
    }

    public static AnimationValue firstRecordOf(AnimationValue record) {
        return record;
    }
}

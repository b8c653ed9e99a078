// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList (mutableStateListOf): a list whose reads and writes are observed.
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;

public final class SnapshotStateList extends AbstractList<Object> {
    /**
     * Unlike Compose's list, one shared list with no per-snapshot copies, so every change is seen
     * at once.
     */
    private final ArrayList<Object> items = new ArrayList<>();

    @Override
    public Object get(int index) {
        SnapshotOps.recordRead(this);
        return items.get(index);
    }

    @Override
    public int size() {
        SnapshotOps.recordRead(this);
        return items.size();
    }

    @Override
    public Object set(int index, Object element) {
        Object old = items.set(index, element);
        SnapshotOps.notifyWrite(RootSnapshot.INSTANCE, this);
        return old;
    }

    @Override
    public void add(int index, Object element) {
        items.add(index, element);
        SnapshotOps.notifyWrite(RootSnapshot.INSTANCE, this);
    }

    @Override
    public Object remove(int index) {
        Object old = items.remove(index);
        SnapshotOps.notifyWrite(RootSnapshot.INSTANCE, this);
        return old;
    }
}

// Stand-in for kotlin.collections.builders.ListBuilder (buildList): a list that is frozen once built.
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public final class ProgressState extends AbstractList implements RandomAccess {
    public static final ProgressState EMPTY = new ProgressState(0);

    static {
        EMPTY.readOnly = true;
    }

    private final ArrayList items;
    public boolean readOnly;
    /** The element count, as ListBuilder's length. */
    public int length;

    public ProgressState(int initialCapacity) {
        items = new ArrayList(initialCapacity);
    }

    public void ensureMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public void add(int index, Object element) {
        ensureMutable();
        items.add(index, element);
        length = items.size();
        modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        ensureMutable();
        return items.set(index, element);
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        Object old = items.remove(index);
        length = items.size();
        modCount++;
        return old;
    }
}

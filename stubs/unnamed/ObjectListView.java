// Stand-in for androidx.collection's ObjectList.asList() view: a List reading and writing through an ObjectList.
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class ObjectListView extends AbstractList implements RandomAccess {
    public final ObjectList list;

    public ObjectListView(ObjectList list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= list.size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (list.size - 1));
        }
        return list.elements[index];
    }

    @Override
    public int size() {
        return list.size;
    }

    @Override
    public void add(int index, Object element) {
        // Writes through here, unlike ObjectList.asList(), whose read-only view throws
        // UnsupportedOperationException on add, set and remove.
        list.insert(index, element);
    }

    @Override
    public Object set(int index, Object element) {
        Object old = get(index);
        list.elements[index] = element;
        return old;
    }

    @Override
    public Object remove(int index) {
        return list.removeAt(index);
    }
}

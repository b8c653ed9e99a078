// Stand-in for androidx.collection.MutableIntSet: the HashTable layout over int elements.
package unnamed;

import java.util.Arrays;

public final class IntHashSet extends HashTable {
    public int[] elements;

    @Override
    void allocate(int c) {
        elements = new int[c];
    }

    @Override
    Object keyAt(int index) {
        return Integer.valueOf(elements[index]);
    }

    @Override
    void moveSlot(int from, int to, Object[] oldKeys) {
        elements[to] = (Integer) oldKeys[from];
    }

    public boolean add(int element) {
        int oldSize = size;
        int index = findInsertIndex(Integer.valueOf(element));
        elements[index] = element;
        return size != oldSize;
    }

    public boolean contains(int element) {
        return findIndex(Integer.valueOf(element)) >= 0;
    }

    @Override
    public void removeElementAt(int index) {
        size--;
        writeMetadata(index, DELETED);
    }

    @Override
    public void clear() {
        size = 0;
        if (metadata != EMPTY_GROUP) {
            Arrays.fill(metadata, MSB);
            writeRaw(metadata, capacity, SENTINEL);
        }
        growthLimit = (capacity == 7 ? 6 : capacity - capacity / 8);
    }
}

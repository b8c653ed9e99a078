// Stand-in for androidx.collection.MutableScatterMap: the HashTable layout with a value per key.
package unnamed;

import java.util.Arrays;
import java.util.function.BiConsumer;

public final class MutableEntryMap extends HashTable {
    public Object[] keys;
    public Object[] values;
    private Object[] oldValues;

    @Override
    void allocate(int c) {
        super.allocate(c);
        keys = elements;
        values = new Object[c];
    }

    @Override
    void resizeStorage(int newCapacity) {
        oldValues = values;
        super.resizeStorage(newCapacity);
        oldValues = null;
    }

    @Override
    void moveSlot(int from, int to, Object[] oldKeys) {
        super.moveSlot(from, to, oldKeys);
        values[to] = oldValues[from];
    }

    public Object get(Object key) {
        int index = findIndex(key);
        return index >= 0 ? values[index] : null;
    }

    public boolean containsKey(Object key) {
        return findIndex(key) >= 0;
    }

    public void set(Object key, Object value) {
        int index = findInsertIndex(key);
        keys[index] = key;
        values[index] = value;
    }

    public Object put(Object key, Object value) {
        int index = findInsertIndex(key);
        Object old = values[index];
        keys[index] = key;
        values[index] = value;
        return old;
    }

    /**
     * Returns whether the key was present, unlike MutableScatterMap.remove, which returns the
     * removed value or null.
     */
    @Override
    public boolean remove(Object key) {
        int index = findIndex(key);
        if (index >= 0) {
            removeElementAt(index);
        }
        return index >= 0;
    }

    @Override
    public void removeElementAt(int index) {
        super.removeElementAt(index);
        values[index] = null;
    }

    public void forEach(BiConsumer block) {
        for (int i = 0; i < capacity; i++) {
            if (isFull(i)) {
                block.accept(keys[i], values[i]);
            }
        }
    }

    @Override
    public void clear() {
        super.clear();
        Arrays.fill(values, 0, capacity, null);
    }
}

// Stand-in for kotlin.collections.builders.MapBuilder: an insertion-ordered map, read-only once built.
package unnamed;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class AddressCategory extends AbstractMap {
    private static final Object REMOVED = new Object();

    public Object[] keysArray = new Object[8];
    public Object[] valuesArray = new Object[8];
    /** Slots used, removed ones included. */
    public int length;
    public int size;
    private boolean isReadOnly;

    public AddressCategory build() {
        checkIsMutable();
        isReadOnly = true;
        return this;
    }

    public void checkIsMutable() {
        if (isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    /** The slot of key, or -1. */
    public int findKey(Object key) {
        // Finds keys by a linear scan over every used slot, where MapBuilder uses a hash table.
        for (int i = 0; i < length; i++) {
            if (keysArray[i] != REMOVED && Equality.areEqual(keysArray[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public void removeEntryAt(int index) {
        // Removed slots stay counted in length and are never reused, where MapBuilder compacts its
        // arrays when it grows.
        keysArray[index] = REMOVED;
        valuesArray[index] = null;
        size--;
    }

    public boolean isPresent(int index) {
        return index < length && keysArray[index] != REMOVED;
    }

    public boolean containsAllEntries(Collection entries) {
        for (Object o : entries) {
            if (!(o instanceof Map.Entry)) {
                return false;
            }
            Map.Entry e = (Map.Entry) o;
            int i = findKey(e.getKey());
            if (i < 0 || !Equality.areEqual(valuesArray[i], e.getValue())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object put(Object key, Object value) {
        checkIsMutable();
        int i = findKey(key);
        if (i >= 0) {
            Object old = valuesArray[i];
            valuesArray[i] = value;
            return old;
        }
        if (length == keysArray.length) {
            keysArray = Arrays.copyOf(keysArray, length * 2);
            valuesArray = Arrays.copyOf(valuesArray, length * 2);
        }
        keysArray[length] = key;
        valuesArray[length++] = value;
        size++;
        return null;
    }

    @Override
    public Object get(Object key) {
        int i = findKey(key);
        return i < 0 ? null : valuesArray[i];
    }

    @Override
    public boolean containsKey(Object key) {
        return findKey(key) >= 0;
    }

    @Override
    public Object remove(Object key) {
        checkIsMutable();
        int i = findKey(key);
        if (i < 0) {
            return null;
        }
        Object old = valuesArray[i];
        removeEntryAt(i);
        return old;
    }

    @Override
    public void clear() {
        checkIsMutable();
        Arrays.fill(keysArray, null);
        Arrays.fill(valuesArray, null);
        length = 0;
        size = 0;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Set entrySet() {
        return new MapView(this, 0);
    }

    @Override
    public Set keySet() {
        return new MapView(this, 1);
    }
}

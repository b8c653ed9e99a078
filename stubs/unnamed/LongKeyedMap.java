// Stand-in for androidx.collection.LongSparseArray (and LongObjectMap): objects by long key, keys kept sorted in parallel arrays.
package unnamed;

import java.util.Arrays;

public final class LongKeyedMap {
    public int size;
    public long[] keys;
    public Object[] values;

    public LongKeyedMap() {
        this(10);
    }

    public LongKeyedMap(int capacity) {
        this(0, new long[capacity], new Object[capacity]);
    }

    public LongKeyedMap(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    public Object get(long key) {
        int index = LongSearch.binarySearch(keys, size, key);
        return index >= 0 ? values[index] : null;
    }

    public void put(long key, Object value) {
        int index = LongSearch.binarySearch(keys, size, key);
        if (index >= 0) {
            values[index] = value;
            return;
        }
        index = ~index;
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, Math.max(4, size * 2));
            values = Arrays.copyOf(values, keys.length);
        }
        System.arraycopy(keys, index, keys, index + 1, size - index);
        System.arraycopy(values, index, values, index + 1, size - index);
        keys[index] = key;
        values[index] = value;
        size++;
    }

    public void remove(long key) {
        int index = LongSearch.binarySearch(keys, size, key);
        if (index >= 0) {
            System.arraycopy(keys, index + 1, keys, index, size - index - 1);
            System.arraycopy(values, index + 1, values, index, size - index - 1);
            values[--size] = null;
        }
    }
}

// Stand-in for androidx.collection.MutableScatterMap<String, Object> as the saveable registry uses it.
package unnamed;

import java.util.Arrays;

public final class KeyIndexMap {
    public Object[] keys;
    public Object[] values;
    private int size;

    public KeyIndexMap(int capacity) {
        keys = new Object[Math.max(capacity, 4)];
        values = new Object[keys.length];
    }

    public KeyIndexMap() {
        this(6);
    }

    /** The slot of key, or ~slot where it would go. */
    public int indexOf(String key) {
        // A linear scan in insertion order, where MutableScatterMap hashes; lookups give the same
        // values.
        for (int i = 0; i < size; i++) {
            if (keys[i].equals(key)) return i;
        }
        return ~size;
    }

    public Object find(String key) {
        int i = indexOf(key);
        return i < 0 ? null : values[i];
    }

    public Object lookup(String key) {
        return find(key);
    }

    public void put(Object key, Object value) {
        int i = indexOf((String) key);
        if (i < 0) {
            if (size == keys.length) {
                keys = Arrays.copyOf(keys, size * 2);
                values = Arrays.copyOf(values, size * 2);
            }
            i = size++;
            keys[i] = key;
        }
        values[i] = value;
    }
}

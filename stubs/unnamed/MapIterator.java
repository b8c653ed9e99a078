// Stand-in for MapBuilder's iterators: over the entries (kind 0) or the keys (kind 1) of an AddressCategory.
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class MapIterator implements Iterator {
    public final AddressCategory map;
    public final int kind;
    private int index;
    private int lastIndex = -1;

    public MapIterator(AddressCategory map, int kind) {
        this.map = map;
        this.kind = kind;
        skip();
    }

    private void skip() {
        while (index < map.length && !map.isPresent(index)) {
            index++;
        }
    }

    @Override
    public boolean hasNext() {
        return index < map.length;
    }

    /**
     * No modification count is checked here, in remove or in setValue, so changes made to the map
     * during iteration go unnoticed, unlike Kotlin's MapBuilder iterators, which throw
     * ConcurrentModificationException.
     */
    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = lastIndex = index++;
        skip();
        if (kind != 0) {
            return map.keysArray[i];
        }
        return new Map.Entry() {
            @Override
            public Object getKey() {
                return map.keysArray[i];
            }

            @Override
            public Object getValue() {
                return map.valuesArray[i];
            }

            @Override
            public Object setValue(Object value) {
                map.checkIsMutable();
                Object old = map.valuesArray[i];
                map.valuesArray[i] = value;
                return old;
            }

            @Override
            public boolean equals(Object o) {
                return o instanceof Map.Entry && Equality.areEqual(getKey(), ((Map.Entry) o).getKey())
                        && Equality.areEqual(getValue(), ((Map.Entry) o).getValue());
            }

            @Override
            public int hashCode() {
                return HashUtils.combine(getKey(), 0, 1) ^ HashUtils.combine(getValue(), 0, 1);
            }

            @Override
            public String toString() {
                return getKey() + "=" + getValue();
            }
        };
    }

    @Override
    public void remove() {
        if (lastIndex < 0) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        map.checkIsMutable();
        map.removeEntryAt(lastIndex);
        lastIndex = -1;
    }
}

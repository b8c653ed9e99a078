/*
 * Walks an array laid out as key, value, key, value, taking two slots per next() call and
 * returning each pair as a LinkedMapEntry bound to map.
 */
package unnamed;

public final class PairIterator extends ArrayIteratorBase {
    public final EntryIterator map;

    public PairIterator(EntryIterator map) {
        this.map = map;
    }

    @Override
    public final Object next() {
        int index = this.index;
        this.index = index + 2;
        Object[] array = this.array;
        Object key = array[index];
        Object value = array[index + 1];
        return new LinkedMapEntry(this.map, key, value);
    }
}

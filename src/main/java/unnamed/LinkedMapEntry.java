/*
 * Map entry tied to an iterator over a trie-backed map builder; setValue writes through to the
 * builder and keeps the iterator usable.
 */
package unnamed;

public final class LinkedMapEntry extends MapEntryBase {
    public final EntryIterator map;
    public Object value;

    public LinkedMapEntry(EntryIterator map, Object key, Object value) {
        super(key, value);
        this.map = map;
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object value) {
        Object old = this.value;
        this.value = value;
        TrieIterator iterator = (TrieIterator) this.map.base;
        MapBuilder builder = iterator.builder;
        Object key = this.key;
        // A key no longer in the builder only changes this entry's local value.
        if (!builder.containsKey(key)) {
            return old;
        }
        if (iterator.hasNext) {
            boolean hasNext = iterator.hasNext;
            if (!hasNext) {
                Assertions.fail();
                return null;
            }
            // Saves the element under the iterator's cursor before put, because put may reshape
            // the trie, then rebuilds the path to that element from the new root.
            PathNode[] path = iterator.path;
            PathNode node = path[iterator.pathIndex];
            Object current = node.buffer[node.index];
            builder.put(key, value);
            iterator.resetPath(current != null ? current.hashCode() : 0, builder.root, current, 0);
        } else {
            builder.put(key, value);
        }
        // Resyncing the expected mod count stops the iterator from treating this write as a
        // concurrent modification.
        iterator.expectedModCount = builder.modCount;
        return old;
    }
}

// Stand-in for kotlinx.collections.immutable's PersistentHashMapBuilder: a mutable map counting its changes.
package unnamed;

import java.util.HashMap;

public final class MapBuilder extends HashMap {
    /** The trie root the builder's iterators walk. */
    public Object root;
    public int modCount;

    @Override
    public Object put(Object key, Object value) {
        modCount++;
        return super.put(key, value);
    }

    @Override
    public Object remove(Object key) {
        modCount++;
        return super.remove(key);
    }
}

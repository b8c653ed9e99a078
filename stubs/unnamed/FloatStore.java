// Stand-in for androidx.collection.MutableIntObjectMap: objects keyed by int.
package unnamed;

import java.util.HashMap;

/**
 * EMPTY, unlike emptyIntObjectMap, accepts set.
 */
public final class FloatStore {
    /** emptyIntObjectMap(). */
    public static final FloatStore EMPTY = new FloatStore();

    private final HashMap map = new HashMap();

    public Object get(int key) {
        return map.get(key);
    }

    public void set(int key, Object value) {
        map.put(key, value);
    }
}

// Stand-in for a typeface cache map keyed by font.
package unnamed;

import java.util.HashMap;

public final class FontCache {
    private final HashMap<Object, Object> map = new HashMap<>();

    public Object get(Object key) {
        return map.get(key);
    }

    public void set(Object key, Object value) {
        map.put(key, value);
    }

    public void put(Object key, Object value) {
        map.put(key, value);
    }
}

// Stand-in for kotlin.collections.MapsKt: mapOf, getValue, mapCapacity, plus and toMap as called.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public class MapUtils {
    public static LinkedHashMap mapOf(JsonField... pairs) {
        LinkedHashMap map = new LinkedHashMap(mapCapacity(pairs.length));
        for (JsonField pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static Object getValue(Object key, Map map) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }

    /** A HashMap capacity that holds expectedSize entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < 1 << 30 ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }

    public static Map plus(Map map, Map more) {
        LinkedHashMap out = new LinkedHashMap(map);
        out.putAll(more);
        return out;
    }

    /** A read-only copy of the map. */
    public static Map toMap(Map map) {
        return new LinkedHashMap(map);
    }
}

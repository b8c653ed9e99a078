// Stand-in for the slot table's source map: source information by group index.
package unnamed;

import java.util.HashMap;

public final class IndexMap {
    private final HashMap<Integer, Object> entries = new HashMap<>();

    public Object get(int index) {
        return entries.get(index);
    }

    public void put(int index, Object info) {
        entries.put(index, info);
    }
}

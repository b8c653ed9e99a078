package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The names the watcher checked lately, with when; the least recently used go past 256. */
public final class RecentMap extends LinkedHashMap {
    public RecentMap(int capacity, float loadFactor, boolean accessOrder) {
        super(capacity, loadFactor, accessOrder);
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
        return size() > 256;
    }
}

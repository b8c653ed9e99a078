package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The latest position sample kept for each pointer, with the trackers a pointer's samples feed. */
public final class EntryCache {
    private static final Map ENTRIES = new HashMap();
    public final Object key;
    public final CacheHolder trackers;

    public EntryCache(Object key, CacheHolder trackers) {
        this.key = key;
        this.trackers = trackers;
    }

    public static CacheEntry findEntry(Object key) {
        return (CacheEntry) ENTRIES.get(key);
    }
}

package unnamed;

import java.util.HashMap;

/** Entries kept under a key, changed only while holding lock. */
public final class CacheRegistry {
    public final Object lock = new Object();
    public final HashMap entries = new HashMap();
}

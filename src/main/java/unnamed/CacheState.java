package unnamed;

/** The entry merged so far from a cache's lookups. */
public final class CacheState {
    public Object current;

    public CacheState(CacheEntry initial) {
        this.current = initial;
    }
}

package unnamed;

/** How long a name stays checked before the watcher looks at it again, in minutes. */
public final class CacheLimit {
    public final long millis;

    public CacheLimit(int minutes) {
        this.millis = minutes * 60000L;
    }
}

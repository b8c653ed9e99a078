/*
 * Callback that, when enabled, deletes one key's entry from the registry in its holder, and
 * returns Unit.INSTANCE either way.
 */
package unnamed;

/** Removes the entry for the key from the holder's registry when enabled. */
public final class ScheduledRemoval extends LambdaBase implements SocketSupplier {
    public final boolean enabled;
    public final CacheHolder holder;
    public final String key;

    public ScheduledRemoval(boolean enabled, CacheHolder holder, String key) {
        super(0);
        this.enabled = enabled;
        this.holder = holder;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        if (this.enabled) {
            CacheHolder holder = this.holder;
            String key = this.key;
            // Throws ClassCastException if holder.first is not a CacheRegistry.
            CacheRegistry registry = (CacheRegistry) holder.first;
            // Holding the registry's lock orders this removal with other code synchronized on it.
            synchronized (registry.lock) {
                registry.entries.remove(key);
            }
        }
        return Unit.INSTANCE;
    }
}

// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry.
package unnamed;

public interface KeyLookup {
    /** Registers a provider of the value to save under key. */
    ResultHandle register(String key, SocketSupplier value);

    boolean isEmptyValue(Object value);

    /** The next restored value under key, or null. */
    Object lookupFirst(String key);
}

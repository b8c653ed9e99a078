// Stand-in for SaveableStateRegistry.Entry: the registration of one value provider under a key.
package unnamed;

import java.util.List;

public final class ResultHandle {
    public final KeyIndexMap index;
    public final String key;
    public final SocketSupplier value;

    public ResultHandle(KeyIndexMap index, String key, SocketSupplier value) {
        this.index = index;
        this.key = key;
        this.value = value;
    }

    /** Removes the provider; the key keeps any others registered under it. */
    public void unregister() {
        List values = (List) index.lookup(key);
        if (values != null) {
            values.remove(value);
        }
    }
}

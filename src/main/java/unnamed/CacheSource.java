package unnamed;

import java.util.ArrayList;

/** A network session's cache: its scope, its socket's manager and the callbacks registered on it until release. */
public final class CacheSource {
    public CoroutineScope scope;
    public ConnectionManager connectionManager;
    public final ArrayList callbacks = new ArrayList();

    public synchronized void register(CacheCallback callback) {
        this.callbacks.add(callback);
    }

    /** Lets go of every registered callback. */
    public synchronized void release() {
        this.callbacks.clear();
    }
}

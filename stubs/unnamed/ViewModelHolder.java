// Stand-in for androidx.lifecycle.ViewModel: keeps closeables until the model is cleared.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ViewModelHolder {
    private final LinkedHashMap<String, AutoCloseable> closeables = new LinkedHashMap<>();
    private boolean cleared;

    /** Keeps {@code closeable} under {@code key}; after clear it is closed at once. */
    public final void addCloseable(String key, AutoCloseable closeable) {
        synchronized (closeables) {
            if (!cleared) {
                closeables.put(key, closeable);
                return;
            }
        }
        closeQuietly(closeable);
    }

    public final AutoCloseable getCloseable(String key) {
        synchronized (closeables) {
            return closeables.get(key);
        }
    }

    protected void onCleared() {
    }

    /** Closes every closeable (so viewModelScope is cancelled), then calls onCleared. */
    public final void clear() {
        ArrayList<AutoCloseable> all;
        synchronized (closeables) {
            cleared = true;
            all = new ArrayList<>(closeables.values());
            closeables.clear();
        }
        for (AutoCloseable closeable : all) {
            closeQuietly(closeable);
        }
        onCleared();
    }

    private static void closeQuietly(AutoCloseable closeable) {
        try {
            closeable.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

// Stand-in for androidx.work.impl.model.WorkProgressDao: progress reported by running work.
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.HashMap;

public final class ProgressStore {
    public final WorkDatabase database;
    public final HashMap<String, Data> progress = new HashMap<>();

    public ProgressStore(WorkDatabase database) {
        this.database = database;
    }

    public synchronized void delete(String id) {
        // This removes the entry from an in-memory map, while the real WorkProgressDao deletes the
        // matching progress row from the WorkManager database.
        progress.remove(id);
    }
}

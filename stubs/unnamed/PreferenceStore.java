// Stand-in for androidx.work.impl.model.PreferenceDao: WorkManager's long-valued preferences.
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.HashMap;

public final class PreferenceStore {
    public final WorkDatabase database;
    public final HashMap<String, Long> values = new HashMap<>();

    public PreferenceStore(WorkDatabase database) {
        this.database = database;
    }

    public synchronized Long getLongValue(String key) {
        // This reads an in-memory map and never touches the database, while the real PreferenceDao
        // queries the WorkManager database for the key.
        return values.get(key);
    }
}

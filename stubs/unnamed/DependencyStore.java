// Stand-in for androidx.work.impl.model.DependencyDao: which work waits on which.
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DependencyStore {
    public final WorkDatabase database;
    /** Work id to the ids it waits for. Unique chains add none. */
    public final HashMap<String, List<String>> prerequisites = new HashMap<>();

    public DependencyStore(WorkDatabase database) {
        this.database = database;
    }

    /**
     * Reads the in-memory map rather than the dependency table of the work database, which
     * WorkManager's DAO queries.
     */
    public synchronized List<String> dependentsOf(String id) {
        ArrayList<String> dependents = new ArrayList<>();
        for (Map.Entry<String, List<String>> entry : prerequisites.entrySet()) {
            if (entry.getValue().contains(id)) {
                dependents.add(entry.getKey());
            }
        }
        return dependents;
    }

    public synchronized boolean hasCompletedAllPrerequisites(String id) {
        for (String prerequisite : prerequisites.getOrDefault(id, List.of())) {
            if (database.handle.getState(prerequisite) != WorkState.SUCCEEDED) {
                return false;
            }
        }
        return true;
    }
}

// Stand-in for androidx.work.impl.model.WorkSpecDao: the work specs and unique names of WorkManager, in memory.
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public final class WorkDbHolder {
    public final WorkDatabase database;
    /**
     * Specs live only in memory and go with the process; WorkManager keeps them in its Room
     * database.
     */
    private final LinkedHashMap<String, WorkSpec> specs = new LinkedHashMap<>();
    private final HashMap<String, List<String>> names = new HashMap<>();

    public WorkDbHolder(WorkDatabase database) {
        this.database = database;
    }

    public synchronized WorkSpec find(String id) {
        return specs.get(id);
    }

    public synchronized WorkState getState(String id) {
        WorkSpec spec = specs.get(id);
        return spec != null ? spec.state : null;
    }

    public synchronized void setState(WorkState state, String id) {
        WorkSpec spec = specs.get(id);
        if (spec != null) {
            spec.state = state;
        }
    }

    public synchronized void setLastEnqueueTime(String id, long time) {
        WorkSpec spec = specs.get(id);
        if (spec != null) {
            spec.lastEnqueueTime = time;
        }
    }

    public synchronized void setStopReason(String id, int reason) {
        WorkSpec spec = specs.get(id);
        if (spec != null) {
            spec.stopReason = reason;
        }
    }

    public synchronized void setScheduleRequestedAt(String id, long time) {
        WorkSpec spec = specs.get(id);
        if (spec != null) {
            spec.scheduleRequestedAt = time;
        }
    }

    /** Whether work under this unique name is still to run or running. */
    public synchronized boolean hasUnfinished(String name) {
        for (String id : names.getOrDefault(name, List.of())) {
            if (!specs.get(id).state.isFinished()) {
                return true;
            }
        }
        return false;
    }

    public synchronized void insert(WorkSpec spec, String name) {
        spec.lastEnqueueTime = System.currentTimeMillis();
        specs.put(spec.id, spec);
        names.computeIfAbsent(name, key -> new ArrayList<>()).add(spec.id);
    }

    /** Marks the unfinished work under a unique name CANCELLED and forgets the name. */
    public synchronized void cancelUnique(String name) {
        List<String> ids = names.remove(name);
        if (ids != null) {
            for (String id : ids) {
                WorkSpec spec = specs.get(id);
                if (!spec.state.isFinished()) {
                    // Only the named specs are cancelled; WorkManager's cancel also cancels every
                    // work that depends on them.
                    spec.state = WorkState.CANCELLED;
                }
            }
        }
    }

    public synchronized List<WorkSpec> enqueued() {
        ArrayList<WorkSpec> list = new ArrayList<>();
        for (WorkSpec spec : specs.values()) {
            if (spec.state == WorkState.ENQUEUED) {
                list.add(spec);
            }
        }
        return list;
    }
}

// Stand-in for androidx.work's request builders for CheckupWorker: kind 0 one-time, kind 1 periodic.
package unnamed;

import java.util.LinkedHashSet;
import java.util.UUID;

public final class WorkBuilder {
    /** The one worker the app builds requests for; R8 folded the class argument into the builder. */
    public static final String WORKER_CLASS = "dev.selrotec.owl.checkup.CheckupWorker";
    public final int kind;
    public final WorkSpec workSpec = new WorkSpec(WORKER_CLASS);
    public final LinkedHashSet<String> tags = new LinkedHashSet<>();

    public WorkBuilder(int kind) {
        this.kind = kind;
        tags.add(WORKER_CLASS);
    }

    public IdentifiedRequest build() {
        UUID id = UUID.fromString(workSpec.id);
        if (kind == 0) {
            return new OneTimeWorkRequest(id, workSpec, tags);
        }
        if (workSpec.intervalDuration < WorkSpec.MIN_INTERVAL) {
            throw new IllegalArgumentException("Periodic work needs an interval of at least " + WorkSpec.MIN_INTERVAL + " ms");
        }
        return new PeriodicWorkRequest(id, workSpec, tags);
    }
}

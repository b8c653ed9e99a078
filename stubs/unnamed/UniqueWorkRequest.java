// Stand-in for androidx.work.impl.WorkContinuationImpl: requests enqueued together under a unique name and policy.
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class UniqueWorkRequest {
    public final WorkManagerInstance config;
    public final String name;
    public final ExistingPolicy policy;
    public final List<IdentifiedRequest> requests;
    public final List<String> ids = new ArrayList<>();
    public boolean enqueued;

    public UniqueWorkRequest(WorkManagerInstance config, String name, ExistingPolicy policy, List requests) {
        this.config = config;
        this.name = name;
        this.policy = policy;
        this.requests = requests;
        for (IdentifiedRequest request : this.requests) {
            ids.add(request.workSpec.id);
        }
    }

    /** Enqueues on the calling thread through WorkTask kind 1 (EnqueueRunnable). */
    public void enqueue() {
        new WorkTask(1, this).invoke();
    }

    /** The ids of the work this chain waits for; a unique chain has no parents. */
    public static HashSet<String> collectIds(UniqueWorkRequest chain) {
        return new HashSet<>();
    }

    @Override
    public String toString() {
        return "WorkContinuation(" + name + ", " + policy + ", " + ids + ")";
    }
}

// Stand-in for androidx.work.PeriodicWorkRequest.
package unnamed;

import java.util.Set;
import java.util.UUID;

public final class PeriodicWorkRequest extends IdentifiedRequest {
    public PeriodicWorkRequest(UUID id, WorkSpec workSpec, Set tags) {
        super(id, workSpec, tags);
    }
}

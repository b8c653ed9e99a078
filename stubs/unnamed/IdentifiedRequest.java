// Stand-in for androidx.work.WorkRequest: an id, its WorkSpec and tags.
package unnamed;

import java.util.Set;
import java.util.UUID;

public abstract class IdentifiedRequest {
    public final UUID id;
    public final WorkSpec workSpec;
    public final Set tags;

    public IdentifiedRequest(UUID id, WorkSpec workSpec, Set tags) {
        this.id = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }
}

// Stand-in for androidx.work.OneTimeWorkRequest.
package unnamed;

import java.util.Set;
import java.util.UUID;

public final class OneTimeWorkRequest extends IdentifiedRequest {
    public OneTimeWorkRequest(UUID id, WorkSpec workSpec, Set tags) {
        super(id, workSpec, tags);
    }
}

// Stand-in for androidx.work.impl.utils.IdGenerator: hands out job ids stored in the work database.
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class JobIdAllocator {
    public final WorkDatabase workDatabase;

    public JobIdAllocator(WorkDatabase workDatabase) {
        this.workDatabase = workDatabase;
    }
}

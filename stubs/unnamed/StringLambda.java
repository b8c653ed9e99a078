// Stand-in for WorkManager's Room blocks keyed by a work id: kind 14 drops its progress, kind 5 asks if its prerequisites are done.
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class StringLambda implements Dispatcher {
    public final String id;
    public final int kind;

    public StringLambda(String id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    /** The argument is the database the block runs in. */
    @Override
    public Object invoke(Object database) {
        WorkDatabase db = (WorkDatabase) database;
        if (kind == 5) {
            return db.dependencies.hasCompletedAllPrerequisites(id);
        }
        db.progressStore().delete(id);
        return Unit.INSTANCE;
    }
}

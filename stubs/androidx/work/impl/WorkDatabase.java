// Stand-in for androidx.work.impl.WorkDatabase: WorkManager's store, kept in memory, with its transaction lock.
package androidx.work.impl;

import java.util.concurrent.locks.ReentrantLock;

import unnamed.DependencyStore;
import unnamed.Dispatcher;
import unnamed.PreferenceStore;
import unnamed.ProgressStore;
import unnamed.WorkDbHolder;

public class WorkDatabase {
    public final WorkDbHolder handle = new WorkDbHolder(this);
    public final DependencyStore dependencies = new DependencyStore(this);
    private final PreferenceStore preferences = new PreferenceStore(this);
    private final ProgressStore progress = new ProgressStore(this);
    private final ReentrantLock transaction = new ReentrantLock();

    public void beginTransaction() {
        transaction.lock();
    }

    /**
     * Does nothing here, and endTransaction only releases the lock, so no changes are rolled back,
     * unlike Room's database transactions.
     */
    public void setTransactionSuccessful() {
    }

    public void endTransaction() {
        transaction.unlock();
    }

    /** Room's DBUtil.performBlocking: runs block on db, inside a transaction when asked. */
    public static Object performBlocking(WorkDatabase db, boolean readOnly, boolean inTransaction, Dispatcher block) {
        if (!inTransaction) {
            return block.invoke(db);
        }
        db.beginTransaction();
        try {
            Object result = block.invoke(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    public PreferenceStore preferenceDao() {
        return preferences;
    }

    public ProgressStore progressStore() {
        return progress;
    }
}

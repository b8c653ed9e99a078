/*
 * Defers creating the real DatabaseOpenHelper until a database is first requested. close and the
 * write-ahead-logging setter reach it only if it already exists, so neither one creates it.
 */
package unnamed;

import android.content.Context;

public final class LazyOpenHelper implements DatabaseHandle {
    public final Context context;
    public final boolean enableLogging;
    public final FontFamilyResult callback;
    public final LazyValue lazyDelegate;
    public final boolean noBackup;
    public final String databaseName;
    public boolean writeAheadLoggingEnabled;

    public LazyOpenHelper(Context context, String databaseName, FontFamilyResult callback, boolean noBackup, boolean enableLogging) {
        this.context = context;
        this.databaseName = databaseName;
        this.callback = callback;
        this.noBackup = noBackup;
        this.enableLogging = enableLogging;
        // The lazy value is built from a callback that receives this object, so the helper it
        // creates can read the fields set above.
        this.lazyDelegate = new LazyValue(new IndexedCallback(7, this));
    }

    @Override
    public final void close() {
        LazyValue lazyValue = this.lazyDelegate;
        // Checking UNINITIALIZED before getValue means closing a never-used handle does not create
        // a helper only to close it.
        if (lazyValue.value != LazyValue.UNINITIALIZED) {
            ((DatabaseOpenHelper) lazyValue.getValue()).close();
        }
    }

    @Override
    public final String getDatabaseName() {
        return this.databaseName;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        LazyValue lazyValue = this.lazyDelegate;
        if (lazyValue.value != LazyValue.UNINITIALIZED) {
            ((DatabaseOpenHelper) lazyValue.getValue()).setWriteAheadLoggingEnabled(enabled);
        }
        // The flag is stored even when no helper exists yet, so the last value set stays available
        // to whatever creates the helper later.
        this.writeAheadLoggingEnabled = enabled;
    }

    @Override
    public final DatabaseConnection getWritableDatabase() {
        // Always passes true, so this call is what first creates the helper.
        return ((DatabaseOpenHelper) this.lazyDelegate.getValue()).getDatabase(true);
    }
}

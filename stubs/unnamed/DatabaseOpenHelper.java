// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper.OpenHelper: opens the named database.
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseOpenHelper extends SQLiteOpenHelper {
    public final FontFamilyResult callback;

    /** As the open-helper callback, callback.status holds the schema version. */
    public DatabaseOpenHelper(Context context, String name, FontFamilyResult callback) {
        super(context, name, null, Math.max(1, callback.status));
        this.callback = callback;
    }

    public DatabaseConnection getDatabase(boolean writable) {
        return new DatabaseConnection(writable ? getWritableDatabase() : getReadableDatabase());
    }

    /** The callback brings no tables of its own. */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

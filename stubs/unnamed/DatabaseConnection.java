// Stand-in for androidx.sqlite's SupportSQLiteDatabase over a framework SQLiteDatabase.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseConnection {
    public final SQLiteDatabase db;

    public DatabaseConnection(SQLiteDatabase db) {
        this.db = db;
    }

    public android.database.sqlite.SQLiteStatement compileStatement(String sql) {
        return db.compileStatement(sql);
    }
}

// Stand-in for androidx.sqlite.SQLiteStatement with its SupportAndroidSQLiteStatement base: a compiled statement of a DatabaseConnection.
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public abstract class SQLiteStatement implements Closeable {
    public final DatabaseConnection database;
    public final String sql;
    public boolean isClosed;

    public SQLiteStatement(DatabaseConnection database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    public final void throwIfClosed() {
        if (isClosed) {
            throw new IllegalStateException("statement is closed");
        }
    }

    public abstract void bindNull(int index);

    public abstract void bindLong(int index, long value);

    public abstract void bindBlob(int index, byte[] value);

    /**
     * The value comes before the index here, unlike androidx.sqlite, whose bindText takes the
     * index first.
     */
    public abstract void bindText(String value, int index);

    public abstract String getText(int columnIndex);

    public abstract byte[] getBlob(int columnIndex);

    public abstract long getLong(int columnIndex);

    public abstract boolean isNull(int columnIndex);

    public abstract int getColumnCount();

    public abstract String getColumnName(int columnIndex);

    public abstract boolean step();

    public abstract void reset();

    @Override
    public abstract void close() throws IOException;
}

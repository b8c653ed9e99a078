/*
 * Statement wrapper over an Android SQLiteStatement that is compiled once in the constructor.
 * Binds pass through to it after a closed check, and step executes it for its side effects while
 * reporting no row. Every column read ends by throwing, and the column count is 0, so only
 * statements that return no rows can be used through it.
 */
package unnamed;

import java.io.IOException;

public final class SqlCursor extends SQLiteStatement {
    public final android.database.sqlite.SQLiteStatement statement;

    public SqlCursor(DatabaseConnection db, String sql) {
        super(db, sql);
        db.getClass();
        sql.getClass();
        // Compilation happens once, here, for each wrapper; a failure to compile aborts
        // construction.
        this.statement = db.compileStatement(sql);
    }

    @Override
    public final void bindNull(int i) {
        // throwIfClosed() runs before every bind and every read.
        this.throwIfClosed();
        this.statement.bindNull(i);
    }

    @Override
    public final void bindLong(int i, long value) {
        this.throwIfClosed();
        this.statement.bindLong(i, value);
    }

    @Override
    public final void close() throws IOException {
        // If closing the underlying statement throws, the wrapper is not marked closed.
        this.statement.close();
        // isClosed is set only after the statement closes. If close throws, it stays unset.
        this.isClosed = true;
    }

    @Override
    public final void bindBlob(int i, byte[] byteArray) {
        this.throwIfClosed();
        this.statement.bindBlob(i, byteArray);
    }

    @Override
    public final void bindText(String text, int i) {
        // The argument order is (text, index), which is the reverse of bindString; a null text
        // fails here before the closed check.
        text.getClass();
        this.throwIfClosed();
        this.statement.bindString(i, text);
    }

    @Override
    public final String getText(int columnIndex) {
        this.throwIfClosed();
        // This read never returns a value: after the closed check it always ends in an exception.
        ResultUtils.M("no row", 21);
        throw null;
    }

    @Override
    public final byte[] getBlob(int columnIndex) {
        this.throwIfClosed();
        ResultUtils.M("no row", 21);
        throw null;
    }

    @Override
    public final int getColumnCount() {
        this.throwIfClosed();
        // Reports zero columns, which matches step never yielding a row.
        return 0;
    }

    @Override
    public final String getColumnName(int columnIndex) {
        this.throwIfClosed();
        ResultUtils.M("no row", 21);
        throw null;
    }

    @Override
    public final long getLong(int columnIndex) {
        this.throwIfClosed();
        ResultUtils.M("no row", 21);
        throw null;
    }

    @Override
    public final boolean isNull(int columnIndex) {
        this.throwIfClosed();
        ResultUtils.M("no row", 21);
        throw null;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final boolean step() {
        this.throwIfClosed();
        android.database.sqlite.SQLiteStatement stmt = this.statement;
        // execute runs the statement once per step call; returning false tells callers there is no
        // row to read.
        stmt.execute();
        return false;
    }
}

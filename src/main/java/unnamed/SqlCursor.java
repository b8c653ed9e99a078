package unnamed;

import java.io.IOException;

public final class SqlCursor extends zt1 {
    public final cb0 statement;

    public SqlCursor(va0 db, String sql) {
        super(db, sql);
        db.getClass();
        sql.getClass();
        // The statement is obtained from the database once, at construction, and every later bind
        // goes to it.
        this.statement = db.i(sql);
    }

    @Override
    public final void a(int i) {
        // b() runs before every bind and every read.
        this.b();
        this.statement.a(i);
    }

    @Override
    public final void c(int i, long value) {
        this.b();
        this.statement.c(i, value);
    }

    @Override
    public final void close() throws IOException {
        this.statement.close();
        // h is set only after the statement closes. If close throws, h stays unset.
        this.h = true;
    }

    @Override
    public final void e(int i, byte[] byteArray) {
        this.b();
        this.statement.e(i, byteArray);
    }

    @Override
    public final void f(String text, int i) {
        text.getClass();
        this.b();
        this.statement.o(text, i);
    }

    @Override
    public final String g(int columnIndex) {
        this.b();
        // This cursor never yields a row. If ResultUtils.M returns, throw null still ends the call
        // with a NullPointerException.
        ResultUtils.M("no row", 21);
        throw null;
    }

    @Override
    public final byte[] getBlob(int columnIndex) {
        this.b();
        ResultUtils.M("no row", 21);
        throw null;
    }

    @Override
    public final int getColumnCount() {
        this.b();
        // The result always reports zero columns.
        return 0;
    }

    @Override
    public final String getColumnName(int columnIndex) {
        this.b();
        ResultUtils.M("no row", 21);
        throw null;
    }

    @Override
    public final long getLong(int columnIndex) {
        this.b();
        ResultUtils.M("no row", 21);
        throw null;
    }

    @Override
    public final boolean isNull(int columnIndex) {
        this.b();
        ResultUtils.M("no row", 21);
        throw null;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final boolean v() {
        this.b();
        cb0 stmt = this.statement;
        // The statement is executed, and false is always returned, so callers never see a row.
        stmt.g.execute();
        return false;
    }
}

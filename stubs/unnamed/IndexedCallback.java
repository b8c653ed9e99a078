// Stand-in for LazyOpenHelper's lazy initializer (kind 7): makes its open helper, in no-backup storage when asked.
package unnamed;

import java.io.File;

public final class IndexedCallback implements SocketSupplier {
    public final int kind;
    public final LazyOpenHelper owner;

    public IndexedCallback(int kind, LazyOpenHelper owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        String name = owner.databaseName;
        // Unlike androidx, no API 23 check guards the no-backup path.
        if (name != null && owner.noBackup) {
            name = new File(owner.context.getNoBackupFilesDir(), name).getAbsolutePath();
        }
        DatabaseOpenHelper helper = new DatabaseOpenHelper(owner.context, name, owner.callback);
        helper.setWriteAheadLoggingEnabled(owner.writeAheadLoggingEnabled);
        return helper;
    }
}

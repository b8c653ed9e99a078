// Stand-in for SupportSQLiteOpenHelper.Configuration.
package unnamed;

import android.content.Context;

public final class OpenRequest {
    public final Context context;
    public final String databaseName;
    public final FontFamilyResult callback;
    public final boolean noBackup;
    public final boolean enableLogging;

    public OpenRequest(Context context, String databaseName, FontFamilyResult callback, boolean noBackup, boolean enableLogging) {
        this.context = context;
        this.databaseName = databaseName;
        this.callback = callback;
        this.noBackup = noBackup;
        this.enableLogging = enableLogging;
    }
}

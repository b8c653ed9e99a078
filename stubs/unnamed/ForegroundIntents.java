// Stand-in for androidx.work.impl.foreground.SystemForegroundDispatcher's intents.
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundService;

public abstract class ForegroundIntents {
    public static final String TAG = TagFactory.create("SystemFgDispatcher");

    public static Intent startForegroundIntent(Context context, WorkGenerationalId id, ForegroundDetails details) {
        Intent intent = new Intent(context, SystemForegroundService.class);
        intent.setAction("ACTION_START_FOREGROUND");
        intent.putExtra("KEY_WORKSPEC_ID", id.workSpecId);
        intent.putExtra("KEY_GENERATION", id.generation);
        intent.putExtra("KEY_NOTIFICATION_ID", details.notificationId);
        intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", details.foregroundServiceType);
        intent.putExtra("KEY_NOTIFICATION", details.notification);
        return intent;
    }
}

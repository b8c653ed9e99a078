// Stand-in for androidx.work.impl.utils.WakeLocks.
package unnamed;

import android.content.Context;
import android.os.PowerManager;

/**
 * Uses one fixed tag; WorkManager's takes it as an argument.
 */
public abstract class WakeLocks {
    public static PowerManager.WakeLock newWakeLock(Context context) {
        PowerManager manager = context.getSystemService(PowerManager.class);
        return manager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "WorkManager: ProcessorForegroundLck");
    }
}

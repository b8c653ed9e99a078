// Stand-in for androidx.work.impl.Processor: the work running now, and the wake lock of work in the foreground.
package unnamed;

import android.content.Context;
import android.os.PowerManager;

import java.util.HashMap;

public final class WorkProcessor {
    public static final String TAG = TagFactory.create("Processor");
    public final Context appContext;
    public final Object lock = new Object();
    public final HashMap<String, WorkRecord> enqueuedWorkers = new HashMap<>();
    public final HashMap<String, WorkRecord> foregroundWorkers = new HashMap<>();
    public PowerManager.WakeLock foregroundLock;

    public WorkProcessor(Context appContext) {
        this.appContext = appContext;
    }
}

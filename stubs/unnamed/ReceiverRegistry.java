// Stand-in for androidx.work's BroadcastReceiverConstraintTracker: one receiver shared by its clients.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

import java.util.LinkedHashSet;

public final class ReceiverRegistry {
    public final Object lock = new Object();
    public final LinkedHashSet<Object> clients = new LinkedHashSet<>();
    public final Context context;
    public final BroadcastReceiver receiver;

    public ReceiverRegistry(Context context, BroadcastReceiver receiver) {
        // Kept as given, whereas WorkManager's tracker keeps the application context.
        this.context = context;
        this.receiver = receiver;
    }
}

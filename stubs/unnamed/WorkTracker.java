// Stand-in for androidx.work.impl.constraints.trackers.Trackers: checks work constraints against the device.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;

public final class WorkTracker {
    public final Context context;
    private ConstraintCallback callback;

    public WorkTracker(Context context) {
        this.context = context;
    }

    /**
     * Reads device state afresh on each call, where WorkManager's trackers keep state fed by
     * listeners.
     */
    public boolean areMet(Constraints constraints) {
        return networkMet(constraints.requiredNetworkType) && (!constraints.requiresCharging || charging())
                && (!constraints.requiresBatteryNotLow || !batteryLow());
    }

    private boolean networkMet(NetworkRequirement type) {
        if (type == NetworkRequirement.NOT_REQUIRED) {
            return true;
        }
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return false;
        }
        switch (type) {
            case UNMETERED:
            case TEMPORARILY_UNMETERED:
                return !manager.isActiveNetworkMetered();
            case METERED:
                return manager.isActiveNetworkMetered();
            case NOT_ROAMING:
                return !info.isRoaming();
            default:
                return true;
        }
    }

    private Intent battery() {
        return context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    private boolean charging() {
        Intent status = battery();
        return status != null && status.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
    }

    private boolean batteryLow() {
        Intent status = battery();
        if (status == null) {
            return false;
        }
        int level = status.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = status.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return level >= 0 && scale > 0 && level * 100 <= scale * 15;
    }

    /** Asks the manager to look at waiting work again once the default network changes. */
    public synchronized void watchNetwork(WorkManagerInstance manager) {
        if (callback == null) {
            callback = new ConstraintCallback(manager);
            // Registered once, for the first manager passed, and never unregistered; WorkManager's
            // tracker stops listening once no work needs the network.
            context.getSystemService(ConnectivityManager.class).registerDefaultNetworkCallback(callback);
        }
    }
}

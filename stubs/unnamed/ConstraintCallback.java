// Stand-in for WorkManager's network constraint NetworkCallback: a network change lets waiting work try again.
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class ConstraintCallback extends ConnectivityManager.NetworkCallback {
    public final WorkManagerInstance manager;

    public ConstraintCallback(WorkManagerInstance manager) {
        this.manager = manager;
    }

    @Override
    public void onAvailable(Network network) {
        manager.schedulePending();
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        manager.schedulePending();
    }
}

// Stand-in for WorkManager's shared network callback: the callbacks it serves and what it last saw.
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;

import java.util.LinkedHashSet;

public abstract class NetworkCallbacks {
    public static final Object lock = new Object();
    public static final LinkedHashSet<Object> callbacks = new LinkedHashSet<>();
    /**
     * Only tracks the last network; the set's callbacks are never told, unlike WorkManager's,
     * which notifies them.
     */
    public static final ConnectivityManager.NetworkCallback sharedCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network available) {
            synchronized (lock) {
                network = available;
            }
        }

        @Override
        public void onLost(Network lost) {
            synchronized (lock) {
                if (lost.equals(network)) {
                    network = null;
                }
            }
        }
    };
    public static Network network;
    public static NetworkRequest request;
    public static boolean registered;
}

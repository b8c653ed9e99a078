// Stand-in for androidx.work.impl.utils.NetworkRequestCompat: an optional NetworkRequest a constraint asks for.
package unnamed;

import android.net.NetworkRequest;

public final class NetworkTrigger {
    public static final String TAG = TagFactory.create("NetworkRequestCompat");
    public static final NetworkTrigger NONE = new NetworkTrigger(null);
    public final NetworkRequest request;

    public NetworkTrigger(NetworkRequest request) {
        this.request = request;
    }
}

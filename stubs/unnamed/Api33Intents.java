// Stand-in for IntentCompat on API 33+: the typed read of EXTRA_NETWORK.
package unnamed;

import android.content.Intent;
import android.net.Network;

public abstract class Api33Intents {
    public static Network getNetwork(Intent intent) {
        return intent.getParcelableExtra("android.net.extra.NETWORK", Network.class);
    }
}

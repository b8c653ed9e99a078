/*
 * Captures at construction the Wi-Fi manager from the application context, the network to bind
 * sockets to, that network's interface name read from its link properties, and the network's name.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.wifi.WifiManager;

/** The Wi-Fi network the made-up-name queries go out on. */
public final class MulticastSession {
    public final WifiManager wifiManager;
    public final Network socketBinder;
    public final String interfaceName;
    public final String networkName;

    public MulticastSession(Context context, Network network, String networkName) {
        this.wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        this.socketBinder = network;
        LinkProperties link = context.getSystemService(ConnectivityManager.class).getLinkProperties(network);
        // getLinkProperties returns null for a network that is unknown or gone, and the interface
        // name is then null too.
        this.interfaceName = link != null ? link.getInterfaceName() : null;
        this.networkName = networkName;
    }
}

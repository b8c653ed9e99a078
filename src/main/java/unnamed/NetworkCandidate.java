package unnamed;

import android.net.Network;

/** A network with internet that a snapshot may be read from. */
public final class NetworkCandidate {
    public final Network network;
    public final boolean onWifiOrEthernet;
    public final boolean isVpn;
    public final boolean isCellular;

    public NetworkCandidate(Network network, boolean onWifiOrEthernet, boolean isVpn, boolean isCellular) {
        this.network = network;
        this.onWifiOrEthernet = onWifiOrEthernet;
        this.isVpn = isVpn;
        this.isCellular = isCellular;
    }
}

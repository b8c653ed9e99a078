package unnamed;

import android.net.Network;

import java.util.List;

/** The network a check would run on, read from ConnectivityManager (TaggedValue.readNetworkState). */
public final class Snapshot {
    public final Network network;
    /** The DNS servers to ask: the test resolver when set, else the network's. */
    public final List resolvers;
    public final NetworkFacts facts;
    /** A captive portal wants a sign-in first. */
    public final boolean signedOut;
    /** Another VPN is the active network. */
    public final boolean vpnIsOn;
    /** Wi-Fi is read while the system routes over mobile data. */
    public final boolean trySlowMethod;
    /** The system has validated internet access (or found the portal). */
    public final boolean validated;
    public final NetworkTerms terms;

    public Snapshot(Network network, List resolvers, NetworkFacts facts, boolean signedOut, boolean vpnIsOn,
                    boolean trySlowMethod, boolean validated, NetworkTerms terms) {
        this.network = network;
        this.resolvers = resolvers;
        this.facts = facts;
        this.signedOut = signedOut;
        this.vpnIsOn = vpnIsOn;
        this.trySlowMethod = trySlowMethod;
        this.validated = validated;
        this.terms = terms;
    }
}

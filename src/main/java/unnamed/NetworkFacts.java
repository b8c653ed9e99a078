package unnamed;

import java.util.List;

/** What the phone knows about the network a check runs on. */
public final class NetworkFacts {
    public final boolean connected;
    /** "Wi-Fi", "mobile data", "Ethernet", "a VPN" or null. */
    public final String transport;
    public final String interfaceName;
    public final String gateway;
    /** The IPv4 address with its prefix length, e.g. 192.168.1.20/24. */
    public final String ipv4;
    public final String ipv6;
    public final List dnsServers;
    public final String privateDns;
    public final String testResolver;
    /** The phone's DNS goes through the shield. */
    public final boolean shielded;
    public final String dhcpServer;
    public final List ipv6Routers;

    public NetworkFacts(boolean connected, String transport, String interfaceName, String gateway, String ipv4, String ipv6,
                        List dnsServers, String privateDns, String testResolver, boolean shielded, String dhcpServer,
                        List ipv6Routers) {
        this.connected = connected;
        this.transport = transport;
        this.interfaceName = interfaceName;
        this.gateway = gateway;
        this.ipv4 = ipv4;
        this.ipv6 = ipv6;
        this.dnsServers = dnsServers;
        this.privateDns = privateDns;
        this.testResolver = testResolver;
        this.shielded = shielded;
        this.dhcpServer = dhcpServer;
        this.ipv6Routers = ipv6Routers;
    }
}

package unnamed;

import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * The test rig (settings test_resolver and test_tls_port): while set, every outside address a
 * check would reach goes to the rig instead. DNS (port 53) goes to the test resolver; other
 * ports go to the rig's host, TLS (443, 853) at the test TLS port. With a loopback rig an IPv4
 * address a.b.c.d becomes 127.b.c.d, so the rig's servers can tell by their local address which
 * address was meant.
 */
public final class TestRig {
    public static volatile InetSocketAddress resolver;
    public static volatile Integer tlsPort;

    public static void load(SettingsStore settings) {
        ResolverRequest r = settings.getTestResolver();
        resolver = r != null && r.address != null && !r.address.isUnresolved() ? r.address : null;
        tlsPort = settings.getTestTlsPort();
    }

    public static boolean active() {
        return resolver != null;
    }

    public static InetSocketAddress route(InetSocketAddress to) {
        InetSocketAddress rig = resolver;
        if (rig == null) return to;
        InetAddress a = to.getAddress();
        if (a != null && (a.isLoopbackAddress() || a.equals(rig.getAddress()))) return to;
        int port = to.getPort();
        if (port == 53) return rig;
        if ((port == 443 || port == 853) && tlsPort != null) port = tlsPort;
        return new InetSocketAddress(standIn(a, rig.getAddress()), port);
    }

    static InetAddress standIn(InetAddress meant, InetAddress rig) {
        byte[] b = meant != null ? meant.getAddress() : null;
        if (b == null || b.length != 4 || !(rig instanceof java.net.Inet4Address) || !rig.isLoopbackAddress()) return rig;
        try {
            return InetAddress.getByAddress(new byte[]{127, b[1], b[2], b[3]});
        } catch (java.net.UnknownHostException e) {
            return rig;
        }
    }

    /** The URL with its host (and port for https) put on the rig. */
    public static java.net.URL route(java.net.URL url) throws java.io.IOException {
        InetSocketAddress rig = resolver;
        if (rig == null) return url;
        String host = url.getHost();
        if (host.equals("localhost") || host.startsWith("127.") || host.equals("[::1]")) return url;
        int port = url.getPort() != -1 ? url.getPort() : url.getDefaultPort();
        if (url.getProtocol().equals("https") && tlsPort != null) port = tlsPort;
        InetAddress meant = DnsAddressParser.parseInetAddress(HostNames.trimBrackets(host));
        String h = (meant != null ? standIn(meant, rig.getAddress()) : rig.getAddress()).getHostAddress();
        if (h.contains(":")) h = "[" + h + "]";
        return new java.net.URL(url.getProtocol(), h, port, url.getFile());
    }
}

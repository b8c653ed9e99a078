package unnamed;

import java.net.InetSocketAddress;

/** The link-local name protocols a made-up name is asked over. */
public enum MulticastProtocol {
    LLMNR("LLMNR", new InetSocketAddress("224.0.0.252", 5355)),
    MDNS("mDNS", new InetSocketAddress("224.0.0.251", 5353));

    public final String label;
    public final InetSocketAddress group;

    MulticastProtocol(String label, InetSocketAddress group) {
        this.label = label;
        this.group = group;
    }
}

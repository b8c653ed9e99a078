package unnamed;

import java.net.InetSocketAddress;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** Everything one dig needs: the network, the resolvers and checkers to use, and what to check. */
public final class DnsConfig {
    public final String title;
    public final NetworkFacts facts;
    /** The network's own DNS servers. */
    public final List resolvers;
    /** The encrypted-DNS (DoH) providers the network's answers are held against. */
    public final ArrayList knownResolvers;
    public final CertificateChecker resolver;
    public final NetworkAction webProbe;
    public final NetworkAction pageSource;
    /** Sites whose addresses are compared. */
    public final List hostnames;
    /** DNS servers the user confirmed as theirs. */
    public final Set trustedSet;
    /** Plain DNS to public resolvers, for the interception check. */
    public final ArrayList servers;
    public final RegistryClient registry;
    /** The mobile-data resolvers and checker, when that comparison is on. */
    public final CacheHolder overrides;
    public final LatencyStats clock;
    public final NetworkAction doorSettings;
    public final SiteFilter sites;
    public final MulticastSession multicast;
    public final InetSocketAddress dnsAddress;
    public final SocketSupplier probeSockets;
    public final ValueHolder internetProbe;
    /** The user's internet provider and its DNS addresses (desk setting), or null. */
    public final CacheHolder provider;
    public final boolean probesEnabled;
    public final boolean recheckDisabled;
    public final SocketSupplier now = Instant::now;
    public final ValidationMode validation = ValidationMode.FULL;
    public final String description;

    public DnsConfig(String title, NetworkFacts facts, List resolvers, ArrayList knownResolvers, CertificateChecker resolver,
                     NetworkAction webProbe, NetworkAction pageSource, List hostnames, Set trustedSet, List servers,
                     RegistryClient registry, CacheHolder overrides, LatencyStats clock, NetworkAction doorSettings, SiteFilter sites,
                     MulticastSession multicast, InetSocketAddress dnsAddress, SocketSupplier probeSockets, ValueHolder internetProbe,
                     boolean probesEnabled, boolean recheckDisabled, CacheHolder provider) {
        this.title = title;
        this.facts = facts;
        this.resolvers = resolvers;
        this.knownResolvers = knownResolvers;
        this.resolver = resolver;
        this.webProbe = webProbe;
        this.pageSource = pageSource;
        this.hostnames = hostnames;
        this.trustedSet = trustedSet;
        this.servers = new ArrayList(servers);
        this.registry = registry;
        this.overrides = overrides;
        this.clock = clock;
        this.doorSettings = doorSettings;
        this.sites = sites;
        this.multicast = multicast;
        this.dnsAddress = dnsAddress;
        this.probeSockets = probeSockets;
        this.internetProbe = internetProbe;
        this.probesEnabled = probesEnabled;
        this.recheckDisabled = recheckDisabled;
        this.provider = provider;
        Package p = DnsConfig.class.getPackage();
        this.description = p != null && p.getImplementationVersion() != null ? p.getImplementationVersion() : "dev";
    }
}

package unnamed;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * The encrypted-DNS certificate check: look sites up over DoH, then check the certificate at the
 * address found. The control servers are DoH endpoints whose certificates name their own address.
 */
public final class AddressSearch {
    /** The organization (O=) part of an X.500 name. */
    public static final DomainPredicate pattern = new DomainPredicate("(?:^|,)\\s*O=((?:\\\\,|[^,])+)", 0);

    public final ArrayList transports;
    public final CertificateChecker checker;
    public final ExecutorService executor;
    public final List hostnames;
    public final LatencyStats timeSource;
    public final List servers;

    public AddressSearch(ArrayList transports, CertificateChecker checker, ExecutorService executor, List hostnames, LatencyStats timeSource) {
        this.transports = transports;
        this.checker = checker;
        this.executor = executor;
        this.hostnames = hostnames;
        this.timeSource = timeSource;
        this.servers = List.of(control("one.one.one.one", 1, 1, 1, 1), control("dns.google", 8, 8, 8, 8), control("dns.quad9.net", 9, 9, 9, 9));
    }

    static JsonField control(String name, int a, int b, int c, int d) {
        try {
            return new JsonField(name, InetAddress.getByAddress(name, new byte[]{(byte) a, (byte) b, (byte) c, (byte) d}));
        } catch (java.net.UnknownHostException e) {
            throw new IllegalArgumentException(e);
        }
    }
}

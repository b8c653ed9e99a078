/*
 * Builds, once at class load, the set of scope-free addresses of four DNS-over-HTTPS endpoints.
 * isLocalOnlyAnswer reports whether a successful answer holds only wildcard addresses.
 */
package unnamed;

import java.net.InetAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class DohServers {

    /** Addresses of the known DNS-over-HTTPS servers. */
    public static final Set dohAddresses;

    static {
        try {
            Iterable urls = ArrayUtils.listOf(new String[]{"https://1.1.1.2/dns-query", "https://1.0.0.2/dns-query",
                    "https://[2606:4700:4700::1112]/dns-query", "https://[2606:4700:4700::1002]/dns-query"});
            ArrayList addresses = new ArrayList<>(CollectionFactory.estimateSize(urls));
            for (String url : (Iterable<String>) urls) {
                AddressCategory codec = NetworkAddresses.PUBLIC_RESOLVERS;
                List defaults = DnsAddressParser.schemePrefixes;
                // Bracketed IPv6 hosts keep their brackets in the URI host, so the brackets are
                // trimmed before parsing.
                String host = new URI(url).getHost();
                host.getClass();
                InetAddress address = DnsAddressParser.parseInetAddress(HostNames.trimBrackets(host));
                address.getClass();
                addresses.add(NetworkAddresses.getAddressWithoutScope(address));
            }
            dohAddresses = CollectionUtils.toSet(addresses);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static boolean isLocalOnlyAnswer(DnsHeader header) {
        List addresses = header.addresses();
        // The header must be answered, have rcode 0 and list at least one address; otherwise the
        // result is false.
        if (header.answered && header.rcode == 0 && !addresses.isEmpty()) {
            if (!addresses.isEmpty()) {
                Iterator iterator = addresses.iterator();
                // Returns false at the first address that is not a wildcard (any-local) address,
                // and true once every address has been checked.
                do {
                    if (!iterator.hasNext()) {
                        return true;
                    }
                } while (((InetAddress) iterator.next()).isAnyLocalAddress());
                return false;
            }
            return true;
        }
        return false;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

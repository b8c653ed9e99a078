package unnamed;

import java.net.InetAddress;

/** Whether a DNS answer looks like a working resolver's: NOERROR with a public address. */
public final class ResponseChecks {
    public static boolean looksValid(DnsResponse response) {
        if (response.header.rcode != 0) return false;
        for (InetAddress a : response.header.addresses()) {
            if (!NetworkAddresses.isNonPublicAddress(a) && !a.isMulticastAddress()) return true;
        }
        return false;
    }
}

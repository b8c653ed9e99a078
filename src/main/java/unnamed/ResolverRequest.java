/*
 * Pairs a socket address with a TCP flag. It can serve as a map or set key, because equality and
 * hashing cover both fields.
 */
package unnamed;

import java.net.InetSocketAddress;

/** A DNS server to ask: its address and port, and whether over TCP. */
public final class ResolverRequest {
    public final InetSocketAddress address;
    public final boolean useTcp;

    public ResolverRequest(InetSocketAddress address, boolean useTcp) {
        this.address = address;
        this.useTcp = useTcp;
    }

    public boolean equals(Object o) {
        return o instanceof ResolverRequest && ((ResolverRequest) o).useTcp == useTcp && ((ResolverRequest) o).address.equals(address);
    }

    public int hashCode() {
        // The same address over UDP and over TCP gives hashes that differ by one. This matches
        // equals, which treats the two as different requests.
        return address.hashCode() * 31 + (useTcp ? 1 : 0);
    }

    public String toString() {
        // The text form comes from DnsAddressParser.toUrl.
        return DnsAddressParser.toUrl(this);
    }
}

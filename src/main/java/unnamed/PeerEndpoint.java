/*
 * Value for a peer at a host and port, keyed by its certificate fingerprint, with text forms for
 * display and logging; equality and hash cover host, port and fingerprint.
 */
package unnamed;

import java.net.Inet6Address;
import java.net.InetAddress;

public final class PeerEndpoint {
    public final InetAddress host;
    public final int port;
    public final String fingerprint;
    /** What tells one desk from another: its certificate fingerprint. */
    public final String key;

    public PeerEndpoint(InetAddress host, int port, String fingerprint) {
        this.host = host;
        this.port = port;
        this.fingerprint = fingerprint;
        this.key = fingerprint;
    }

    /** The desk as shown to the user when it has no organisation name. */
    public final String displayName() {
        return formatHostPort();
    }

    public final String formatHostPort() {
        // IPv6 text goes in square brackets so the colon before the port cannot be read as part of
        // the address, e.g. an IPv6 host on port 443 prints as [host]:443; both branches take the
        // address text from NetworkAddresses.getAddressWithoutScope.
        if (this.host instanceof Inet6Address) {
            return "[" + NetworkAddresses.getAddressWithoutScope(this.host) + "]:" + this.port;
        }
        return NetworkAddresses.getAddressWithoutScope(this.host) + ":" + this.port;
    }

    public final String describe() {
        // Host, port and fingerprint separated by single spaces, in that order.
        return NetworkAddresses.getAddressWithoutScope(this.host) + " " + this.port + " " + this.fingerprint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PeerEndpoint)) {
            return false;
        }
        PeerEndpoint other = (PeerEndpoint) obj;
        return this.host.equals(other.host) && this.port == other.port && this.fingerprint.equals(other.fingerprint);
    }

    @Override
    public final int hashCode() {
        int result = this.host.hashCode();
        // Same 31-multiplier chain over host, port and fingerprint in the order equals compares
        // them, so equal endpoints hash alike.
        return (31 * ((31 * result) + this.port)) + this.fingerprint.hashCode();
    }

    @Override
    public final String toString() {
        return "Desk(host=" + this.host + ", port=" + this.port + ", fingerprint=" + this.fingerprint + ")";
    }
}

package unnamed;

import java.net.InetAddress;

/** One TCP connection in the tunnel: the client's address and port, and the DNS address and port. */
public record ConnectionKey(InetAddress sourceAddress, int sourcePort, InetAddress destinationAddress, int destinationPort) {
}

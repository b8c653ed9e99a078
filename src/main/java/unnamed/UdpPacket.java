/*
 * Holds one UDP datagram's source and destination address and port, and its payload, as read from
 * the tunnel.
 */
package unnamed;

/** A UDP datagram read from the tunnel: addresses, ports and payload. */
public final class UdpPacket {
    public final Object sourceAddress;
    public final int sourcePort;
    public final Object destinationAddress;
    public final int destinationPort;
    /**
     * The constructor takes a byte array but the field is typed Object, so readers cast it back.
     */
    public final Object payload;

    public UdpPacket(Object sourceAddress, int sourcePort, Object destinationAddress, int destinationPort, byte[] payload) {
        this.sourceAddress = sourceAddress;
        this.sourcePort = sourcePort;
        this.destinationAddress = destinationAddress;
        this.destinationPort = destinationPort;
        this.payload = payload;
    }
}

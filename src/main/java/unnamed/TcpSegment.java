/*
 * Holds one TCP segment together with the IP addresses of its packet. The constructor gives each
 * pair of long and short field names the same value, so code may read either name, and hasFlag
 * tests bits of the flags word.
 */
package unnamed;

import java.net.InetAddress;

/** A TCP segment with the addresses of its IP packet; the tunnel reads the short names, ReportUtils the long ones. */
public final class TcpSegment {
    public final Object source;
    public final Object sourceAddress;
    public final int sourcePort;
    public final Object destination;
    public final Object destinationAddress;
    public final int destinationPort;
    public final long sequence;
    public final long seq;
    public final long acknowledgement;
    public final long ack;
    public final int flags;
    /**
     * Typed as Object but set from a byte array, which TcpDnsHandler casts back.
     */
    public final Object payload;
    public final Object maxSegmentSize;
    public final Object mss;

    public TcpSegment(InetAddress source, int sourcePort, InetAddress destination, int destinationPort, long sequence,
            long acknowledgement, int flags, byte[] payload, Integer maxSegmentSize) {
        this.source = this.sourceAddress = source;
        this.sourcePort = sourcePort;
        this.destination = this.destinationAddress = destination;
        this.destinationPort = destinationPort;
        this.sequence = this.seq = sequence;
        this.acknowledgement = this.ack = acknowledgement;
        this.flags = flags;
        this.payload = payload;
        // Null when the segment states no maximum segment size, as in the segments TcpDnsHandler
        // builds.
        this.maxSegmentSize = this.mss = maxSegmentSize;
    }

    public final boolean hasFlag(int flag) {
        // Any shared bit counts: hasFlag(1) is true for a flags value of 17.
        return (this.flags & flag) != 0;
    }
}

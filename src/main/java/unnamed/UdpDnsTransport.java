/*
 * Sends a DNS query as one UDP datagram and waits for the matching reply until one deadline runs
 * out. A reply with the truncated bit set sends the same query through TcpDnsTransport to the same
 * address. Sockets come from the optional suppliers or are made fresh, and checked I/O errors
 * leave query unchecked through sneaky.
 */
package unnamed;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;

/** Plain DNS over UDP to one server; a truncated reply is asked again over TCP. */
public final class UdpDnsTransport implements DnsTransport {
    public final String name;
    public final InetSocketAddress address;
    public final int timeoutMs;
    public final SocketSupplier udpSockets;
    public final SocketSupplier tcpSockets;

    public UdpDnsTransport(String name, InetSocketAddress address, int timeoutMs, SocketSupplier udpSockets, SocketSupplier tcpSockets) {
        this.name = name;
        this.address = address;
        this.timeoutMs = timeoutMs;
        this.udpSockets = udpSockets;
        this.tcpSockets = tcpSockets;
    }

    public String getName() {
        return name;
    }

    public String currentServer() {
        return DnsAddressParser.toUrl(new ResolverRequest(address, false));
    }

    public byte[] query(byte[] query) {
        // Both the send and the reply's source check use this routed address rather than address
        // itself.
        InetSocketAddress to = TestRig.route(address);
        // Try-with-resources closes the UDP socket on every exit, including the hand-off to TCP.
        try (DatagramSocket socket = udpSockets != null ? (DatagramSocket) udpSockets.invoke() : new DatagramSocket()) {
            socket.setSoTimeout(timeoutMs);
            socket.send(new DatagramPacket(query, query.length, to));
            byte[] buf = new byte[4096];
            // One deadline covers every receive, and the long multiplier keeps timeoutMs times a
            // million from overflowing int; with timeoutMs 2000 and a stray packet after 1500 ms,
            // the next receive waits only about 500 ms.
            long deadline = System.nanoTime() + timeoutMs * 1000000L;
            while (true) {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                socket.receive(p);
                // Replies from another address or for another id are not ours; wait on.
                if (p.getLength() >= 12 && buf[0] == query[0] && buf[1] == query[1] && to.equals(p.getSocketAddress())) {
                    // buf is reused across receives, so the reply is copied out at its real
                    // length.
                    byte[] reply = java.util.Arrays.copyOf(buf, p.getLength());
                    // Bit 0x02 of the third byte is the header's TC flag; when it is clear the
                    // reply is complete and returned.
                    if ((reply[2] & 0x02) == 0) return reply;
                    // Without a TCP supplier, a plain new Socket is used.
                    SocketSupplier tcp = tcpSockets != null ? tcpSockets : () -> new java.net.Socket();
                    return new TcpDnsTransport(name, to, timeoutMs, tcp).query(query);
                }
                // Truncating to whole milliseconds turns a last fraction of a millisecond into 0,
                // which ends the wait here, since setSoTimeout(0) would mean waiting without
                // limit.
                int left = (int) ((deadline - System.nanoTime()) / 1000000L);
                if (left <= 0) throw new SocketTimeoutException();
                socket.setSoTimeout(left);
            }
        } catch (SocketTimeoutException e) {
            // Caught before IOException, its superclass, so a timeout gets a message naming the
            // server and the limit.
            throw UdpDnsTransport.<RuntimeException>sneaky(new IOException("no reply from " + currentServer() + " within " + timeoutMs + " ms"));
        } catch (IOException e) {
            throw UdpDnsTransport.<RuntimeException>sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}

/*
 * Opens an asking socket, plus a joined socket when one can be had, and sends every probe query to
 * its protocol's group address through the test rig's routing. It then polls the sockets until
 * rounds times 300 ms have passed. Each datagram received is parsed as DNS and matched by name to
 * a query, and each match becomes a DnsNameAnswer with scope-free addresses. Every socket that was
 * opened is closed before returning.
 */
package unnamed;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

/** Sends the made-up-name queries and gathers who answered them, for rounds of 300 ms. */
public final class MulticastRunner {
    /**
     * Sets the listening window: 3 rounds listen for 900 ms.
     */
    public final int rounds;
    public final SocketSupplier asking;
    public final SocketSupplier joined;

    public MulticastRunner(int rounds, SocketSupplier asking, SocketSupplier joined) {
        this.rounds = rounds;
        this.asking = asking;
        this.joined = joined;
    }

    /** The answers that came, or null when no socket could be opened to ask. */
    public ArrayList select(List queries) {
        DatagramSocket ask;
        try {
            ask = (DatagramSocket) asking.invoke();
        } catch (Exception e) {
            return null;
        }
        DatagramSocket join = null;
        try {
            join = (DatagramSocket) joined.invoke();
        } catch (Exception e) {
            // Without the joined socket only direct replies are heard.
        }
        ArrayList answers = new ArrayList();
        try {
            for (Object o : queries) {
                ProbeQuery q = (ProbeQuery) o;
                // mDNS queries go out with id 0, while LLMNR carries the query's own id. Each asks
                // for record type 1, an A record.
                byte[] msg = AppUtils.buildHeader(q.protocol == MulticastProtocol.MDNS ? 0 : q.id, q.name, 1, 1);
                ask.send(new DatagramPacket(msg, msg.length, TestRig.route(q.protocol.group)));
            }
            // For example, 2 rounds put the deadline 600,000,000 ns after now.
            long deadline = System.nanoTime() + rounds * 300L * 1000000L;
            byte[] buf = new byte[4096];
            while (System.nanoTime() < deadline) {
                // Each pass waits up to 50 ms on each open socket in turn. A pass can therefore
                // take about 100 ms, and the last one can run past the deadline by that much.
                for (DatagramSocket s : new DatagramSocket[]{ask, join}) {
                    if (s == null) continue;
                    // The receive timeout is set again on every pass, so a quiet socket costs 50
                    // ms rather than blocking the loop.
                    s.setSoTimeout(50);
                    DatagramPacket p = new DatagramPacket(buf, buf.length);
                    try {
                        s.receive(p);
                    } catch (SocketTimeoutException e) {
                        continue;
                    }
                    // Copies only the bytes received, because buf is reused for every packet.
                    DnsNameAnswer a = read(queries, java.util.Arrays.copyOf(buf, p.getLength()), p.getAddress());
                    if (a != null) answers.add(a);
                }
            }
            return answers;
        } catch (IOException e) {
            // An I/O failure stops listening but still returns the answers gathered so far; the
            // finally block still closes both sockets.
            return answers;
        } finally {
            ask.close();
            if (join != null) join.close();
        }
    }

    /**
     * Returns null for a message that will not parse, is not marked answered or has no answers.
     * Otherwise it returns the first query whose name matches.
     */
    static DnsNameAnswer read(List queries, byte[] bytes, InetAddress from) {
        DnsHeader reply;
        try {
            reply = AppUtils.parseDnsMessage(bytes);
        } catch (DnsException e) {
            return null;
        }
        if (!reply.answered || reply.answers.isEmpty()) return null;
        // Uses the question's name, or the first answer's name when the reply carries no question.
        String name = reply.questions.isEmpty() ? ((DnsRecord) reply.answers.get(0)).name : ((DnsQuestion) reply.questions.get(0)).name;
        for (Object o : queries) {
            ProbeQuery q = (ProbeQuery) o;
            // Names are compared ignoring case, and only the first matching query is credited.
            if (q.name.equalsIgnoreCase(name)) {
                ArrayList addresses = new ArrayList();
                for (InetAddress a : reply.addresses()) addresses.add(NetworkAddresses.getAddressWithoutScope(a));
                return new DnsNameAnswer(q.protocol, q.name, NetworkAddresses.getAddressWithoutScope(from), addresses);
            }
        }
        return null;
    }
}

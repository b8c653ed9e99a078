package unnamed;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.security.SecureRandom;
import java.util.Locale;
import java.util.TreeSet;

/** Plain DNS over UDP straight to one server, listening for every answer that comes back. */
public final class DnsProbe {
    public static final SecureRandom random = new SecureRandom();

    public final InetSocketAddress server;
    public final SocketSupplier socketFactory;

    public DnsProbe(InetSocketAddress server, SocketSupplier socketFactory) {
        this.server = server;
        this.socketFactory = socketFactory;
    }

    /**
     * Waits up to timeoutMs for replies to query id about name and returns the addresses of the
     * first reply that accept (given the set) takes, or null when none came.
     */
    public static TreeSet receiveAnswers(DatagramSocket socket, int id, String name, int timeoutMs, Dispatcher accept) throws IOException {
        long deadline = System.nanoTime() + timeoutMs * 1000000L;
        byte[] buf = new byte[4096];
        while (true) {
            int left = (int) ((deadline - System.nanoTime()) / 1000000L);
            if (left <= 0) return null;
            socket.setSoTimeout(left);
            DatagramPacket p = new DatagramPacket(buf, buf.length);
            try {
                socket.receive(p);
            } catch (SocketTimeoutException e) {
                return null;
            }
            DnsHeader reply;
            try {
                reply = AppUtils.parseDnsMessage(java.util.Arrays.copyOf(buf, p.getLength()));
            } catch (DnsException e) {
                continue;
            }
            if (reply.id != id || reply.questions.isEmpty()) continue;
            String asked = StringUtils.trimEnd(((DnsQuestion) reply.questions.get(0)).name, '.').toLowerCase(Locale.ROOT);
            if (!asked.equals(name)) continue;
            TreeSet answers = new TreeSet();
            for (Object a : reply.addresses()) answers.add(NetworkAddresses.getAddressWithoutScope((java.net.InetAddress) a));
            if (!answers.isEmpty() && Boolean.TRUE.equals(accept.invoke(answers))) return answers;
        }
    }
}

// Stand-in for a DNS resolver (RFC 1035 over UDP and TCP, and RFC 8484 DoH through doh()) on loopback, answering from the records a test gives it.
package unnamed;

import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Answers name+type from its table: the matching records (following an alias), NOERROR with no
 * answer when the name holds only other types, NXDOMAIN for unknown names, or the rcode set for a
 * name. UDP replies over 512 bytes come back truncated, so the client asks again over TCP.
 */
public final class LoopbackDns implements AutoCloseable {
    record Rr(int type, byte[] data, String alias) {}

    final Map<String, List<Rr>> table = new ConcurrentHashMap<>();
    final Map<String, Integer> rcodes = new ConcurrentHashMap<>();
    /** Every question asked, as "name type", in order. */
    public final List<String> asked = Collections.synchronizedList(new ArrayList<>());
    DatagramSocket udp;
    ServerSocket tcp;

    static String key(String name) {
        name = name.toLowerCase(Locale.ROOT);
        return name.endsWith(".") ? name.substring(0, name.length() - 1) : name;
    }

    void put(String name, Rr rr) {
        table.computeIfAbsent(key(name), k -> new CopyOnWriteArrayList<>()).add(rr);
    }

    /** A records for IPv4 literals and AAAA records for IPv6 literals. */
    public LoopbackDns address(String name, String... literals) throws IOException {
        for (String literal : literals) {
            byte[] a = InetAddress.getByName(literal).getAddress();
            put(name, new Rr(a.length == 4 ? 1 : 28, a, null));
        }
        return this;
    }

    /** One TXT record holding these strings. */
    public LoopbackDns text(String name, String... strings) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (String s : strings) {
            byte[] b = s.getBytes(StandardCharsets.UTF_8);
            out.write(b.length);
            out.writeBytes(b);
        }
        put(name, new Rr(16, out.toByteArray(), null));
        return this;
    }

    /** A CNAME from name to target. */
    public LoopbackDns alias(String name, String target) {
        put(name, new Rr(5, encode(key(target)), key(target)));
        return this;
    }

    /** Every question about name gets this rcode and no answer (2 SERVFAIL, 5 REFUSED ...). */
    public LoopbackDns rcode(String name, int rcode) {
        rcodes.put(key(name), rcode);
        return this;
    }

    static byte[] encode(String name) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!name.isEmpty()) {
            for (String label : name.split("\\.")) {
                out.write(label.length());
                out.writeBytes(label.getBytes(StandardCharsets.ISO_8859_1));
            }
        }
        out.write(0);
        return out.toByteArray();
    }

    /** The reply to a query message, or null when it is no query (it is then dropped). */
    public byte[] answer(byte[] q, int limit) {
        if (q.length < 12 || (q[2] & 0x80) != 0) return null;
        StringBuilder name = new StringBuilder();
        int pos = 12;
        try {
            if (q[4] != 0 || q[5] != 1) return reply(q, 12, 1, List.of(), false);
            for (int len; (len = q[pos] & 0xff) != 0; pos += len + 1) {
                if (len > 63) return reply(q, 12, 1, List.of(), false);
                if (name.length() > 0) name.append('.');
                name.append(new String(q, pos + 1, len, StandardCharsets.ISO_8859_1));
            }
            pos += 5;
            if (pos > q.length) return reply(q, 12, 1, List.of(), false);
        } catch (IndexOutOfBoundsException e) {
            return reply(q, 12, 1, List.of(), false);
        }
        int type = (q[pos - 4] & 0xff) << 8 | q[pos - 3] & 0xff;
        String at = key(name.toString());
        asked.add(at + " " + type);
        Integer fixed = rcodes.get(at);
        if (fixed != null) return reply(q, pos, fixed, List.of(), false);
        int rcode = table.containsKey(at) ? 0 : 3;
        List<byte[]> answers = new ArrayList<>();
        for (int hops = 0; hops < 8 && table.containsKey(at); hops++) {
            Rr alias = null;
            int found = answers.size();
            for (Rr rr : table.get(at)) {
                if (rr.type == type) answers.add(record(at, rr, q, pos));
                else if (rr.type == 5) alias = rr;
            }
            if (answers.size() > found || alias == null) break;
            answers.add(record(at, alias, q, pos));
            at = alias.alias;
        }
        byte[] r = reply(q, pos, rcode, answers, false);
        return r.length <= limit ? r : reply(q, pos, rcode, List.of(), true);
    }

    static byte[] record(String owner, Rr rr, byte[] q, int questionEnd) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(encode(owner));
        // Each record gets the same fixed TTL and the question's class, where a real resolver
        // gives each record its own remaining TTL.
        out.writeBytes(new byte[]{0, (byte) rr.type, q[questionEnd - 2], q[questionEnd - 1], 0, 0, 1, 44,
                (byte) (rr.data.length >> 8), (byte) rr.data.length});
        out.writeBytes(rr.data);
        return out.toByteArray();
    }

    static byte[] reply(byte[] q, int questionEnd, int rcode, List<byte[]> answers, boolean truncated) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{q[0], q[1], (byte) (0x80 | q[2] & 0x79 | (truncated ? 2 : 0)), (byte) (0x80 | rcode),
                0, (byte) (questionEnd > 12 ? 1 : 0), (byte) (answers.size() >> 8), (byte) answers.size(), 0, 0, 0, 0});
        out.write(q, 12, questionEnd - 12);
        for (byte[] a : answers) out.writeBytes(a);
        return out.toByteArray();
    }

    /** An RFC 8484 endpoint on this table (POST application/dns-message, or GET ?dns=base64url), for LoopbackWeb.handle. */
    public HttpHandler doh() {
        return x -> {
            byte[] q = null;
            String type = x.getRequestHeaders().getFirst("Content-Type");
            String query = x.getRequestURI().getRawQuery();
            try {
                if (x.getRequestMethod().equals("POST") && type != null && type.startsWith("application/dns-message")) {
                    q = x.getRequestBody().readAllBytes();
                } else if (x.getRequestMethod().equals("GET") && query != null) {
                    for (String p : query.split("&")) if (p.startsWith("dns=")) q = Base64.getUrlDecoder().decode(p.substring(4));
                }
            } catch (IllegalArgumentException e) {
                q = null;
            }
            byte[] r = q == null ? null : answer(q, 65535);
            if (r == null) {
                x.sendResponseHeaders(400, -1);
            } else {
                x.getResponseHeaders().set("Content-Type", "application/dns-message");
                x.sendResponseHeaders(200, r.length);
                x.getResponseBody().write(r);
            }
            x.close();
        };
    }

    /** Binds UDP and TCP to the same free port on 127.0.0.1 and starts answering. */
    public LoopbackDns start() throws IOException {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        for (int tries = 1; ; tries++) {
            udp = new DatagramSocket(new InetSocketAddress(loopback, 0));
            try {
                tcp = new ServerSocket(udp.getLocalPort(), 50, loopback);
                break;
            } catch (BindException e) {
                udp.close();
                if (tries == 10) throw e;
            }
        }
        daemon(this::serveUdp);
        daemon(this::serveTcp);
        return this;
    }

    static void daemon(Runnable r) {
        Thread t = new Thread(r, "LoopbackDns");
        t.setDaemon(true);
        t.start();
    }

    void serveUdp() {
        byte[] buf = new byte[65535];
        while (true) {
            DatagramPacket p = new DatagramPacket(buf, buf.length);
            try {
                udp.receive(p);
                // The UDP limit is always 512 bytes: any EDNS payload size a query carries is
                // ignored, where a resolver that supports EDNS answers up to that size over UDP.
                byte[] r = answer(Arrays.copyOf(buf, p.getLength()), 512);
                if (r != null) udp.send(new DatagramPacket(r, r.length, p.getSocketAddress()));
            } catch (IOException e) {
                if (udp.isClosed()) return;
            }
        }
    }

    void serveTcp() {
        while (true) {
            Socket c;
            try {
                c = tcp.accept();
            } catch (IOException e) {
                return;
            }
            daemon(() -> {
                try (Socket s = c; DataInputStream in = new DataInputStream(s.getInputStream())) {
                    OutputStream out = s.getOutputStream();
                    while (true) {
                        byte[] q = new byte[in.readUnsignedShort()];
                        in.readFully(q);
                        byte[] r = answer(q, 65535);
                        if (r == null) return;
                        out.write(new byte[]{(byte) (r.length >> 8), (byte) r.length});
                        out.write(r);
                        out.flush();
                    }
                } catch (IOException e) {
                    // the client closed the connection
                }
            });
        }
    }

    /** The UDP and TCP port, once started. */
    public int port() {
        return udp.getLocalPort();
    }

    public void close() throws IOException {
        if (udp != null) udp.close();
        if (tcp != null) tcp.close();
    }
}

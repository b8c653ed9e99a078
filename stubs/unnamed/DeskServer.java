// Stand-in for a helper's desk: a small HTTPS server on loopback that pairs phones, takes tickets and rechecks, and hands out a fix guide.
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The desk keeps its pairings, tickets, rechecks and guides in memory. The test gives it the key
 * pair and certificate it serves, the pairing code it accepts, its organisation and DNS servers.
 */
public final class DeskServer implements AutoCloseable {
    public final Certificate certificate;
    public final String code;
    public final String org;
    public final List dnsServers;
    /** token -> the code it was paired with */
    public final Map<String, String> pairings = new ConcurrentHashMap<>();
    /** ticket id -> the reports the desk got for it, the first one first */
    public final Map<String, List<String>> tickets = new ConcurrentHashMap<>();
    /** token -> the fix guide the helper wrote for that phone */
    public final Map<String, String> guides = new ConcurrentHashMap<>();
    private final HttpsServer server;
    private final SecureRandom random = new SecureRandom();

    public DeskServer(KeyPair keys, Certificate certificate, String code, String org, List dnsServers) throws Exception {
        this.certificate = certificate;
        this.code = code;
        this.org = org;
        this.dnsServers = dnsServers;
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setKeyEntry("desk", keys.getPrivate(), new char[0], new Certificate[]{certificate});
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, new char[0]);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/api/", this::handle);
        server.start();
    }

    /** A self-signed certificate for the desk's key pair, as a test makes one. */
    public static Certificate makeCertificate(KeyPair keys, String name) throws Exception {
        return AndroidKeyStoreStandIn.selfSigned(keys, name);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The SHA-256 fingerprint of the served certificate, as the pairing link carries it. */
    public String fingerprint() throws Exception {
        return PinnedTrustManager.fingerprintOf(certificate);
    }

    /** The pairing link for this desk, as the helper would hand it out. */
    public String pairingLink() throws Exception {
        return "owl://pair?host=127.0.0.1&port=" + port() + "&code=" + code + "&fp=" + fingerprint();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            byte[] body = exchange.getRequestBody().readNBytes(262145);
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
            boolean paired = token != null && pairings.containsKey(token);
            if (method.equals("POST") && path.equals("/api/pair")) {
                Object sent = DeskClient.parseJsonObject(new String(body, StandardCharsets.UTF_8)).get("code");
                if (!code.equals(sent)) {
                    send(exchange, 403, null);
                    return;
                }
                byte[] fresh = new byte[32];
                random.nextBytes(fresh);
                String newToken = paired ? token : HexFormat.of().formatHex(fresh);
                pairings.put(newToken, code);
                LinkedHashMap answer = new LinkedHashMap();
                answer.put("token", newToken);
                answer.put("org", org);
                answer.put("dnsServers", dnsServers);
                answer.put("dnsServersAreDemo", false);
                send(exchange, 200, TextStyleHolder.toJsonString("", answer));
            } else if (!paired) {
                send(exchange, 401, null);
            } else if (body.length > 262144) {
                send(exchange, 413, null);
            } else if (method.equals("POST") && path.equals("/api/tickets")) {
                String id = "T" + (tickets.size() + 1);
                List<String> reports = new ArrayList<>();
                reports.add(new String(body, StandardCharsets.UTF_8));
                tickets.put(id, reports);
                LinkedHashMap answer = new LinkedHashMap();
                answer.put("id", id);
                send(exchange, 201, TextStyleHolder.toJsonString("", answer));
            } else if (method.equals("POST") && path.startsWith("/api/tickets/") && path.endsWith("/recheck")) {
                List<String> reports = tickets.get(path.substring(13, path.length() - 8));
                if (reports == null) {
                    send(exchange, 404, null);
                    return;
                }
                String second = new String(body, StandardCharsets.UTF_8);
                String result = judge(reports.get(0), second);
                reports.add(second);
                LinkedHashMap answer = new LinkedHashMap();
                answer.put("result", result);
                answer.put("at", Instant.now().getEpochSecond());
                send(exchange, 200, TextStyleHolder.toJsonString("", answer));
            } else if (method.equals("GET") && path.equals("/api/fixguide")) {
                String guide = guides.get(token);
                send(exchange, guide == null ? 204 : 200, guide);
            } else {
                send(exchange, 404, null);
            }
        }
    }

    /**
     * What the desk makes of a second dig: on another network it is elsewhere; from lying to OK it
     * is fixed; still not OK it is reopened; otherwise unsure.
     */
    static String judge(String first, String second) {
        Map was = report(first);
        Map now = report(second);
        Map wasNet = (Map) was.getOrDefault("network", Map.of());
        Map nowNet = (Map) now.getOrDefault("network", Map.of());
        if (!Equality.areEqual(wasNet.get("gateway"), nowNet.get("gateway"))
                || !Equality.areEqual(wasNet.get("transport"), nowNet.get("transport"))) return "elsewhere";
        Object wasSeverity = ((Map) was.getOrDefault("overall", Map.of())).get("severity");
        Object nowSeverity = ((Map) now.getOrDefault("overall", Map.of())).get("severity");
        if ("OK".equals(nowSeverity)) return "OK".equals(wasSeverity) ? "unsure" : "fixed";
        if ("WARN".equals(nowSeverity) || "BAD".equals(nowSeverity)) return "reopened";
        return "unsure";
    }

    private static Map report(String envelope) {
        Object report = DeskClient.parseJsonObject(envelope).get("report");
        return report instanceof Map ? (Map) report : Map.of();
    }

    private static void send(HttpExchange exchange, int status, String text) throws IOException {
        if (text == null) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", status == 200 && !text.startsWith("{") ? "text/plain" : "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

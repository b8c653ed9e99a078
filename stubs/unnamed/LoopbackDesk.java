// Stand-in for a helper's desk: HTTPS on 127.0.0.1 with the caller's certificate, keeping pairings and tickets in memory.
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManager;

/**
 * Answers POST /api/pair, POST /api/tickets, POST /api/tickets/{id}/recheck and GET /api/fixguide
 * as DeskClient expects; a missing or unknown bearer token gets 401.
 */
public final class LoopbackDesk implements HttpHandler, AutoCloseable {
    public static final class Ticket {
        public final String id;
        public final String token;
        /** The report the phone sent, as it arrived. */
        public final String report;
        /** The reports each recheck sent. */
        public final List<String> rechecks = Collections.synchronizedList(new ArrayList<>());
        /** The fix guide GET /api/fixguide hands this ticket's phone, once set. */
        public volatile String guide;

        Ticket(String id, String token, String report) {
            this.id = id;
            this.token = token;
            this.report = report;
        }
    }

    static final Pattern CODE = Pattern.compile("\"code\"\\s*:\\s*\"([^\"\\\\]*)\"");
    static final Pattern RECHECK = Pattern.compile("/api/tickets/([A-Za-z0-9-]{1,32})/recheck");

    public final LoopbackWeb web;
    final SecureRandom random = new SecureRandom();
    /** The pairing code the desk shows (8 characters, no I, O, 0 or 1). */
    public final String code;
    /** What a pairing answers besides the token. */
    public volatile String org;
    public volatile List<String> dnsServers = List.of();
    public volatile boolean dnsServersAreDemo;
    /** What a recheck says of the second dig: fixed, reopened, unsure or elsewhere. */
    public volatile String recheckResult = "unsure";
    public final Set<String> tokens = ConcurrentHashMap.newKeySet();
    public final Map<String, Ticket> tickets = Collections.synchronizedMap(new LinkedHashMap<>());

    public LoopbackDesk(KeyManager[] keyManagers) throws IOException, GeneralSecurityException {
        web = new LoopbackWeb("127.0.0.1", 0, keyManagers).handle("/api/", this);
        StringBuilder c = new StringBuilder();
        for (int i = 0; i < 8; i++) c.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
        code = c.toString();
    }

    /** The pairing link for this desk, with the SHA-256 fingerprint (hex) of the certificate the app should see. */
    public String link(String fingerprint) {
        return "owl://pair?host=127.0.0.1&port=" + port() + "&code=" + code + "&fp=" + fingerprint;
    }

    static String quote(String s) {
        StringBuilder out = new StringBuilder("\"");
        for (char ch : s.toCharArray()) {
            if (ch == '"' || ch == '\\') out.append('\\').append(ch);
            else if (ch < 0x20) out.append(String.format("\\u%04x", (int) ch));
            else out.append(ch);
        }
        return out.append('"').toString();
    }

    public void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getRawPath();
        String method = x.getRequestMethod();
        String body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String auth = x.getRequestHeaders().getFirst("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") && tokens.contains(auth.substring(7)) ? auth.substring(7) : null;
        Matcher recheck = RECHECK.matcher(path);
        int status;
        String answer = null;
        if (method.equals("POST") && path.equals("/api/pair")) {
            Matcher m = CODE.matcher(body);
            boolean right = m.find() && m.group(1).replace("-", "").equalsIgnoreCase(code);
            if (!right && token == null) {
                status = 403;
            } else {
                if (token == null) {
                    byte[] b = new byte[32];
                    random.nextBytes(b);
                    token = HexFormat.of().formatHex(b);
                    tokens.add(token);
                }
                StringBuilder servers = new StringBuilder();
                for (String s : dnsServers) servers.append(servers.length() == 0 ? "" : ",").append(quote(s));
                status = 200;
                answer = "{\"token\":" + quote(token) + (org != null ? ",\"org\":" + quote(org) : "")
                        + ",\"dnsServers\":[" + servers + "],\"dnsServersAreDemo\":" + dnsServersAreDemo + "}";
            }
        } else if (token == null) {
            status = 401;
        } else if (method.equals("POST") && path.equals("/api/tickets")) {
            String id;
            synchronized (tickets) {
                id = "T-" + (tickets.size() + 1);
                tickets.put(id, new Ticket(id, token, body));
            }
            status = 201;
            answer = "{\"id\":" + quote(id) + "}";
        } else if (method.equals("POST") && recheck.matches()) {
            Ticket t = tickets.get(recheck.group(1));
            if (t == null || !t.token.equals(token)) {
                status = 404;
            } else {
                t.rechecks.add(body);
                status = 200;
                answer = "{\"result\":" + quote(recheckResult) + ",\"at\":" + System.currentTimeMillis() / 1000 + "}";
            }
        } else if (method.equals("GET") && path.equals("/api/fixguide")) {
            String guide = null;
            synchronized (tickets) {
                for (Ticket t : tickets.values()) if (t.token.equals(token) && t.guide != null) guide = t.guide;
            }
            status = guide == null ? 204 : 200;
            answer = guide;
        } else {
            status = 404;
        }
        byte[] out = answer == null ? null : answer.getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", status == 200 && path.equals("/api/fixguide") ? "text/plain; charset=utf-8" : "application/json");
        x.sendResponseHeaders(status, out == null ? -1 : out.length);
        if (out != null) x.getResponseBody().write(out);
        x.close();
    }

    public LoopbackDesk start() {
        web.start();
        return this;
    }

    public int port() {
        return web.port();
    }

    public void close() {
        web.close();
    }
}

// Stand-in for the web servers the app reaches (portal check, router page, sites, the address registry, DoH): pages a test gives, over HTTP or HTTPS on loopback.
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;

/** Serves each page at its exact path; any other path answers 404. */
public final class LoopbackWeb implements HttpHandler, AutoCloseable {
    record Page(int status, byte[] body, String[] headers) {}

    public final HttpServer server;
    final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "LoopbackWeb");
        t.setDaemon(true);
        return t;
    });
    final Map<String, Page> pages = new ConcurrentHashMap<>();
    /** Every request for a page, as "METHOD /path", in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    /**
     * Plain HTTP when keyManagers is null, else HTTPS with the caller's certificate (its key
     * managers may choose one by the name the client asks for). host is a loopback literal
     * (127.0.0.1; 127.0.0.2 for a second site at the same port); port 0 takes a free port.
     */
    public LoopbackWeb(String host, int port, KeyManager[] keyManagers) throws IOException, GeneralSecurityException {
        InetSocketAddress at = new InetSocketAddress(InetAddress.getByName(host), port);
        if (keyManagers == null) {
            server = HttpServer.create(at, 0);
        } else {
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keyManagers, null, null);
            HttpsServer https = HttpsServer.create(at, 0);
            https.setHttpsConfigurator(new HttpsConfigurator(tls));
            server = https;
        }
        server.setExecutor(pool);
        server.createContext("/", this);
    }

    /**
     * Serves body (none when null) with status at path; headers are name, value pairs (a Location,
     * a Content-Type; text/html when none is given).
     */
    public LoopbackWeb page(String path, int status, String body, String... headers) {
        pages.put(path, new Page(status, body == null ? null : body.getBytes(StandardCharsets.UTF_8), headers));
        return this;
    }

    /** Hands every path under prefix to handler (LoopbackDns.doh() at /dns-query, the desk at /api/). */
    public LoopbackWeb handle(String prefix, HttpHandler handler) {
        server.createContext(prefix, handler);
        return this;
    }

    public void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getRawPath();
        requests.add(x.getRequestMethod() + " " + path);
        x.getRequestBody().readAllBytes();
        Page page = pages.get(path);
        if (page == null) page = new Page(404, null, new String[0]);
        x.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        for (int i = 0; i + 1 < page.headers.length; i += 2) x.getResponseHeaders().set(page.headers[i], page.headers[i + 1]);
        boolean empty = page.body == null || page.body.length == 0 || x.getRequestMethod().equals("HEAD");
        x.sendResponseHeaders(page.status, empty ? -1 : page.body.length);
        if (!empty) x.getResponseBody().write(page.body);
        x.close();
    }

    public LoopbackWeb start() {
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void close() {
        server.stop(0);
        pool.shutdownNow();
    }
}

/*
 * Fetches an RDAP answer over a connection opened by the given NetworkAction. It follows redirects
 * by hand, up to a count the caller gives, and reads a bounded body.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Asks the address registry (RDAP) who holds an address. */
public final class RegistryClient {
    public final String baseUrl = "https://rdap.org/ip/";
    public final NetworkAction connections;

    public RegistryClient(NetworkAction connections) {
        this.connections = connections;
    }

    /** The registry's JSON answer as text, following at most redirects hops. */
    public String fetch(URL url, int redirects) throws IOException {
        HttpURLConnection c = connections.open(url);
        try {
            c.setConnectTimeout(4000);
            c.setReadTimeout(4000);
            // Redirects are followed here rather than by the connection, so each hop counts
            // against redirects.
            c.setInstanceFollowRedirects(false);
            c.setRequestProperty("Accept", "application/rdap+json, application/json");
            int code = c.getResponseCode();
            String location = c.getHeaderField("Location");
            // A relative Location is resolved against the current URL. With redirects at 0, a 3xx
            // answer falls through and fails the not-200 check below.
            if (code >= 300 && code < 400 && location != null && redirects > 0) return fetch(new URL(url, location), redirects - 1);
            if (code != 200) throw new IOException("the registry answered HTTP " + code);
            try (InputStream in = c.getInputStream()) {
                // At most 262144 bytes are read, then decoded as UTF-8.
                return new String(Streams.readAtMost(in, 262144), java.nio.charset.StandardCharsets.UTF_8);
            }
        } finally {
            // The finally closes this hop's connection on every exit, after any recursive hop has
            // returned.
            c.disconnect();
        }
    }
}

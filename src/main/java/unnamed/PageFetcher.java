package unnamed;

import android.net.Network;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;

/** Fetches single web pages on one network, without following redirects. */
public final class PageFetcher {
    /** The page that answers 204 and nothing else when the internet is open. */
    public static final URI PROBE_URI = URI.create("http://connectivitycheck.gstatic.com/generate_204");

    public final NetworkAction connections;

    public PageFetcher(Network network) {
        this.connections = new NetworkAction(network, 8);
    }

    /** The site's front page over plain HTTP, or null when it could not be had. */
    public FetchResult fetch(String host) {
        try {
            return get(URI.create("http://" + host + "/"));
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    public FetchResult fetchHttp(URI uri) throws IOException {
        return get(uri);
    }

    public FetchResult fetchHttps(URI uri) throws IOException {
        return get(uri);
    }

    FetchResult get(URI uri) throws IOException {
        HttpURLConnection c = connections.open(uri.toURL());
        try {
            c.setConnectTimeout(2500);
            c.setReadTimeout(2500);
            c.setInstanceFollowRedirects(false);
            c.setUseCaches(false);
            c.setRequestProperty("Accept-Encoding", "identity");
            int code = c.getResponseCode();
            InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream();
            byte[] body = in == null ? new byte[0] : Streams.readAtMost(in, 1048576);
            if (in != null) in.close();
            return new FetchResult(code, c.getHeaderField("Location"), body);
        } finally {
            c.disconnect();
        }
    }
}

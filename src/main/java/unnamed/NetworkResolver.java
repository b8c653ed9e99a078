/*
 * Dispatcher that resolves host names or opens URL connections, preferring a given Android Network
 * and falling back to the default route. The mode picks the job: 1 turns a String host into an
 * InetAddress, and any other mode opens an HttpURLConnection for a URL. Checked exceptions from
 * either path escape unchecked through sneakyThrow.
 */
package unnamed;

import android.net.Network;

import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLConnection;

public final class NetworkResolver implements Dispatcher {
    public final Network network;
    public final int mode;

    /**
     * Builds a host resolver: mode is fixed at 1 and the resolver argument is not stored.
     */
    public NetworkResolver(ShieldStatus resolver, Network network) {
        this.mode = 1;
        this.network = network;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            int i = this.mode;
            Network net = this.network;
            switch (i) {
                case 0: {
                    URLConnection conn;
                    URL url = (URL) input;
                    url.getClass();
                    // A null network, or a network that gives no connection, falls back to
                    // URL.openConnection on the default route.
                    if (net == null || (conn = net.openConnection(url)) == null) {
                        conn = url.openConnection();
                    }

                    conn.getClass();
                    // The cast expects an HTTP or HTTPS URL; any other scheme throws
                    // ClassCastException.
                    return (HttpURLConnection) conn;
                }
                case 1: {
                    String hostname = (String) input;
                    hostname.getClass();
                    Object address;
                    // Any lookup failure, such as UnknownHostException, becomes a FailureResult
                    // and then null, so callers get null instead of an exception.
                    try {
                        if (net == null) {
                            address = InetAddress.getByName(hostname);
                        } else {
                            // Resolves through that network's DNS; a null answer is retried with
                            // the default resolver.
                            address = net.getByName(hostname);

                            if (address == null) {
                                address = InetAddress.getByName(hostname);
                            }
                        }
                    } catch (Throwable throwable) {
                        address = new FailureResult(throwable);
                    }

                    if (address instanceof FailureResult) {
                        address = null;
                    }

                    return (InetAddress) address;
                }
                // Every mode other than 1 does the same as mode 0.
                default: {
                    URLConnection conn;
                    URL url = (URL) input;
                    url.getClass();
                    if (net == null || (conn = net.openConnection(url)) == null) {
                        conn = url.openConnection();
                    }

                    conn.getClass();
                    return (HttpURLConnection) conn;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Mode 0 gives URL connections and mode 1 gives address lookups.
     */
    public NetworkResolver(Network network, int mode) {
        this.mode = mode;
        this.network = network;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Acts as a factory. The no-argument invoke returns a new unconnected socket, and the one-argument
 * invoke opens an HttpURLConnection for a URL. Sockets are bound to the network, and connections
 * are opened through it, only when the network is non-null and the test rig is inactive. Checked
 * IOExceptions leave both invokes unchecked through sneaky.
 */
package unnamed;

import android.net.Network;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URL;

/**
 * Opens sockets and web connections on one network (the default route when it is null); the
 * test rig's routing applies to every address they reach. Kinds 0, 2 and 6 make UDP sockets,
 * the others TCP sockets; every kind opens URLs.
 */
public final class NetworkAction implements SocketSupplier, Dispatcher {
    public final Network network;
    public final int kind;

    public NetworkAction(Network network, int kind) {
        this.network = network;
        this.kind = kind;
    }

    public Object invoke() {
        try {
            if (kind == 0 || kind == 2 || kind == 6) {
                DatagramSocket socket = new DatagramSocket();
                try {
                    // While the test rig is active, the socket is left unbound even when a network
                    // is given.
                    if (network != null && !TestRig.active()) network.bindSocket(socket);
                } catch (IOException e) {
                    // A failed bind closes the socket before rethrowing, so the caller never
                    // receives a half-set-up socket.
                    socket.close();
                    throw e;
                }
                return socket;
            }
            // Overriding the two-argument connect also covers the one-argument connect, which
            // calls it with timeout 0. Only InetSocketAddress targets are rerouted.
            Socket socket = new Socket() {
                @Override
                public void connect(SocketAddress to, int timeout) throws IOException {
                    super.connect(to instanceof InetSocketAddress ? TestRig.route((InetSocketAddress) to) : to, timeout);
                }
            };
            try {
                if (network != null && !TestRig.active()) network.bindSocket(socket);
            } catch (IOException e) {
                CloseUtils.closeFinally(socket, e);
                throw e;
            }
            return socket;
        } catch (IOException e) {
            // sneaky lets the checked IOException leave invoke(), which declares none.
            throw UdpDnsTransport.<RuntimeException>sneaky(e);
        }
    }

    public Object invoke(Object url) {
        try {
            return open((URL) url);
        } catch (IOException e) {
            throw UdpDnsTransport.<RuntimeException>sneaky(e);
        }
    }

    public HttpURLConnection open(URL url) throws IOException {
        URL to = TestRig.route(url);
        // The URL is routed before choosing how to open it, so both branches open the routed URL.
        return (HttpURLConnection) (network != null && !TestRig.active() ? network.openConnection(to) : to.openConnection());
    }
}

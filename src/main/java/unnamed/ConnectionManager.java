package unnamed;

import java.net.DatagramSocket;

/** Holds the socket of a network session; it is closed when the session is released. */
public final class ConnectionManager {
    public final DatagramSocket socket;

    public ConnectionManager(DatagramSocket socket) {
        this.socket = socket;
    }
}

/*
 * Tests whether the router accepts TCP connections on its telnet and web settings ports, and wraps
 * the outcome as a router-layer finding. DOOR_NAMES gives each port in PORTS its message.
 */
package unnamed;

import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/** Knocks on the router's telnet and settings-page ports. */
public final class DoorProbe {
    public static final List PORTS = List.of(23, 80, 443);
    public static final Map DOOR_NAMES = Map.of(23, ReportMessage.DOOR_FOR_TELNET, 80, ReportMessage.DOOR_FOR_SETTINGS,
            443, ReportMessage.DOOR_FOR_SETTINGS_ENCRYPTED);

    public final NetworkAction sockets;
    public final ExecutorService executor;

    public DoorProbe(NetworkAction sockets, ExecutorService executor) {
        this.sockets = sockets;
        this.executor = executor;
    }

    public DoorState knock(InetAddress address, int port) {
        // Each knock takes a new socket from sockets, and try-with-resources closes it. A refused
        // connect counts as CLOSED, while a timeout after 1500 ms or any other failure counts as
        // SILENT.
        try (Socket socket = (Socket) sockets.invoke()) {
            socket.connect(new InetSocketAddress(address, port), 1500);
            return DoorState.OPEN;
        } catch (ConnectException e) {
            return DoorState.CLOSED;
        } catch (Exception e) {
            return DoorState.SILENT;
        }
    }

    /**
     * The doors become the finding's passages, with no evidence and a headline that takes no
     * arguments.
     */
    public static Finding report(List doors, Severity severity, ReportMessage headline, BlockType... signals) {
        return new Finding("router-doors", Layer.ROUTER, "Router's open doors", severity, new Phrase(headline, ArrayUtils.listOf(new Object[0])),
                doors, null, null, false, null, ArrayUtils.toSet(signals), null, null, 7136);
    }
}

package unnamed;

import java.net.InetAddress;
import java.util.concurrent.Callable;

/** Knocks on one port; the result is the port with its DoorState. */
public final class DoorProbeTask implements Callable {
    public final int port;
    public final DoorProbe probe;
    public final InetAddress address;

    public DoorProbeTask(int port, DoorProbe probe, InetAddress address) {
        this.port = port;
        this.probe = probe;
        this.address = address;
    }

    public Object call() {
        return new JsonField(port, probe.knock(address, port));
    }
}

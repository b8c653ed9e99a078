package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicBoolean;

/** The handshake watchdog: marks the probe as timed out and closes its socket. */
public final class ScheduledTask implements Runnable {
    public final int kind;
    public final AtomicBoolean timedOut;
    public final Socket socket;

    public ScheduledTask(int kind, AtomicBoolean timedOut, Socket socket) {
        this.kind = kind;
        this.timedOut = timedOut;
        this.socket = socket;
    }

    public void run() {
        timedOut.set(true);
        try {
            socket.close();
        } catch (IOException e) {
            // Already closed.
        }
    }
}

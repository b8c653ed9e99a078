package unnamed;

import android.net.VpnService;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.system.StructPollfd;
import java.io.FileDescriptor;
import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stands in for the VPN's tun device under Robolectric, where VpnService.Builder.establish gives no
 * tunnel and android.system.Os reads and writes nothing: establish hands out a descriptor whose
 * poll and read take the packets a test puts in, and whose writes collect the service's answers.
 */
public final class TunnelDevice {
    /** Packets the phone's apps send into the tunnel. */
    static final LinkedBlockingDeque<byte[]> toService = new LinkedBlockingDeque<>();
    /** Packets the service writes back. */
    static final BlockingQueue<byte[]> fromService = new LinkedBlockingQueue<>();
    static volatile FileDescriptor tunnel;

    @Implements(VpnService.Builder.class)
    public static class Builder {
        @RealObject VpnService.Builder real;

        /** Android's address parsing is not on the JVM; the device takes the addresses as given. */
        @Implementation
        protected VpnService.Builder addAddress(String address, int prefixLength) {
            return real;
        }

        @Implementation
        protected VpnService.Builder addRoute(String address, int prefixLength) {
            return real;
        }

        @Implementation
        protected VpnService.Builder addDnsServer(String address) {
            return real;
        }

        /** The system's package check is not there either. */
        @Implementation
        protected VpnService.Builder addDisallowedApplication(String packageName) {
            return real;
        }

        @Implementation
        protected ParcelFileDescriptor establish() throws IOException {
            ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
            pipe[1].close();
            ParcelFileDescriptor end = pipe[0];
            toService.clear();
            fromService.clear();
            tunnel = end.getFileDescriptor();
            return end;
        }
    }

    @Implements(Os.class)
    public static class Calls {
        @Implementation
        protected static int poll(StructPollfd[] fds, int timeoutMs) throws InterruptedException {
            int ready = 0;
            for (StructPollfd pfd : fds) {
                byte[] next = pfd.fd == tunnel ? toService.poll(timeoutMs, TimeUnit.MILLISECONDS) : null;
                if (next != null) {
                    toService.addFirst(next);
                    pfd.revents = (short) OsConstants.POLLIN;
                    ready++;
                }
            }
            return ready;
        }

        @Implementation
        protected static int read(FileDescriptor fd, byte[] bytes, int offset, int count) throws ErrnoException {
            byte[] packet = fd == tunnel ? toService.poll() : null;
            if (packet == null) throw new ErrnoException("read", OsConstants.EAGAIN);
            int n = Math.min(count, packet.length);
            System.arraycopy(packet, 0, bytes, offset, n);
            return n;
        }

        @Implementation
        protected static int write(FileDescriptor fd, byte[] bytes, int offset, int count) {
            if (fd == tunnel) fromService.add(Arrays.copyOfRange(bytes, offset, offset + count));
            return count;
        }
    }
}

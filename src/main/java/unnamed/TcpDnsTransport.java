/*
 * Sends one DNS query over a fresh TCP connection and returns the raw reply. query checks the
 * size, takes a socket from the supplier, connects, writes the length-prefixed message, then reads
 * the two-byte reply length and the body through readFully, all under one deadline set timeoutMs
 * after the start. Timeouts, early close and bad replies become IOExceptions naming the server,
 * which query rethrows without declaring them; the socket goes to CloseHelper.closeFinally on
 * success and on failure.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

public final class TcpDnsTransport implements DnsTransport {
    public final String name;
    public final InetSocketAddress address;
    public final int timeoutMs;
    public final SocketSupplier socketSupplier;
    public final String description;

    public TcpDnsTransport(String name, InetSocketAddress address, int timeoutMs, SocketSupplier socketSupplier) {
        address.getClass();

        this.name = name;
        this.address = address;
        this.timeoutMs = timeoutMs;
        this.socketSupplier = socketSupplier;
        // Built once from the address; it is also the server name in every error message.
        this.description = DnsAddressParser.toUrl(new ResolverRequest(address, true));
    }

    /**
     * Reads exactly i bytes or throws. Before each read the socket timeout is reset to the time
     * left until the absolute deadline, so partial reads cannot stretch the total wait; e.g. 1.5 s
     * left gives 1500 ms. Under 1 ms left counts as expired, since a timeout of 0 would mean wait
     * forever; a negative read means the stream ended.
     */
    public static byte[] readFully(Socket socket, InputStream inputStream, int i, long nanoTime) throws IOException {
        byte[] buffer = new byte[i];
        int pos = 0;
        while (pos < i) {
            int timeLeftMs = (int) ((nanoTime - System.nanoTime()) / 1000000L);
            if (timeLeftMs <= 0) {
                throw new SocketTimeoutException();
            }
            socket.setSoTimeout(timeLeftMs); // Updates the read timeout
            int readBytes = inputStream.read(buffer, pos, i - pos);
            if (readBytes < 0) {
                throw new EOFException();
            }
            pos += readBytes;
        }
        return buffer;
    }

    @Override
    public final String currentServer() {
        return this.description;
    }

    @Override
    public final byte[] query(byte[] bytes) {
        try {
            String string = this.description;
            int length = bytes.length;
            // At least 2 bytes, since the first two are compared with the reply's, and under 65536
            // so the length fits the 16-bit prefix.
            if (2 <= length && length < 65536) {
                long nanoTime = System.nanoTime();
                int i = this.timeoutMs;
                try {
                    // Absolute deadline in nanoseconds, e.g. 5000 ms adds 5,000,000,000; the cast
                    // to long keeps the product from overflowing int.
                    long nanoTime2 = nanoTime + (((long) i) * 1000000L);
                    Socket socket = (Socket) this.socketSupplier.invoke();
                    byte[] bArr4;
                    try {
                        Socket socket2 = socket;
                        // Connecting may use the full timeout, and its time counts against the
                        // same deadline the reads use.
                        socket2.connect(this.address, i);
                        // Turns off Nagle's algorithm so the whole query is sent at once rather
                        // than held back.
                        socket2.setTcpNoDelay(true);
                        // Each DNS message over TCP is prefixed by its two-byte length
                        byte[] bArr = new byte[bytes.length + 2];
                        // Big-endian: high byte first, e.g. a 300-byte query gives 0x01 then 0x2C.
                        bArr[0] = (byte) (bytes.length >>> 8);
                        bArr[1] = (byte) bytes.length;
                        System.arraycopy(bytes, 0, bArr, 2, bytes.length);
                        socket2.getOutputStream().write(bArr);
                        InputStream inputStream = socket2.getInputStream();
                        inputStream.getClass();
                        byte[] bArr2 = readFully(socket2, inputStream, 2, nanoTime2);
                        // The masks stop bytes such as 0xFF from sign-extending, so the length
                        // reads unsigned.
                        int i2 = ((bArr2[0] & 255) << 8) | (bArr2[1] & 255);
                        // 12 bytes is the fixed DNS header size, so any shorter reply cannot be a
                        // DNS message.
                        if (i2 >= 12) {
                            byte[] bArr3 = readFully(socket2, inputStream, i2, nanoTime2);
                            // Matching first two bytes, the message ID, tie the reply to this
                            // query.
                            if (bArr3[0] != bytes[0] || bArr3[1] != bytes[1]) {
                                throw new IOException(string + " answered a different query");
                            }
                            bArr4 = bArr3;
                        } else {
                            throw new IOException(string + " sent a reply too short to be DNS");
                        }
                    } catch (Throwable th) {
                        CloseHelper.closeFinally(socket, th);
                        throw th;
                    }
                    CloseHelper.closeFinally(socket, null);
                    return bArr4;
                } catch (SocketTimeoutException e2) {
                    throw new IOException("no reply from " + string + " within " + this.timeoutMs + " ms");
                } catch (EOFException e3) {
                    throw new IOException(string + " closed the connection before answering");
                }
            } else {
                throw new IOException("query is not a size DNS over TCP can carry");
            }
        } catch (Throwable th) {
            // Rethrows the original throwable unwrapped, checked ones included, though query
            // declares none.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

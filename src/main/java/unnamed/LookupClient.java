/*
 * Sends one DNS query for a name and type through a transport on a shared thread pool, then waits
 * up to a timeout, five seconds by default. The reply's id must equal the query's random id. A
 * matching reply becomes a DnsResponse. Any failure becomes a DnsError, which carries the
 * transport's name, its current server, the question and the milliseconds spent.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/** Asks one transport one question and keeps the outcome as a DnsResponse or a DnsError. */
public final class LookupClient {
    /**
     * Query ids are drawn from it in the range 0 to 65535.
     */
    public static final SecureRandom random = new SecureRandom();
    /**
     * Daemon threads, so pending lookups do not keep the JVM running; the cached pool reuses idle
     * threads.
     */
    public static final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "owl-lookup");
        t.setDaemon(true);
        return t;
    });

    public static ContentInfo lookup(DnsTransport transport, String name, int type) {
        return lookup(transport, name, type, 5000);
    }

    public static ContentInfo lookup(DnsTransport transport, String name, int type, int timeoutMs) {
        DnsQuestion question = new DnsQuestion(name, type);
        long start = System.nanoTime();
        Future<byte[]> reply = null;
        try {
            byte[] query = AppUtils.buildHeader(random.nextInt(65536), name, type, 1);
            // Running the query on the pool is what lets get() give up after timeoutMs even while
            // transport.query is still blocked.
            reply = pool.submit(() -> transport.query(query));
            byte[] bytes = reply.get(timeoutMs, TimeUnit.MILLISECONDS);
            DnsHeader header = AppUtils.parseDnsMessage(bytes);
            // The query's first two bytes hold its id big-endian: bytes 0x12 and 0x34 give 4660.
            if (header.id != (((query[0] & 0xff) << 8) | (query[1] & 0xff))) throw new DnsException("reply to another query");
            return new DnsResponse(transport.getName(), transport.currentServer(), question, header, elapsed(start));
        } catch (Exception e) {
            // Interrupts the pool thread of a query that timed out or failed.
            if (reply != null) reply.cancel(true);
            // Unwraps ExecutionException so the message is the transport's own failure rather than
            // the wrapper's.
            Throwable cause = e instanceof java.util.concurrent.ExecutionException && e.getCause() != null ? e.getCause() : e;
            String message = cause instanceof java.util.concurrent.TimeoutException ? "no answer within " + timeoutMs + " ms"
                    : cause.getMessage() != null ? cause.getMessage() : cause.getClass().getSimpleName();
            return new DnsError(transport.getName(), transport.currentServer(), question, message, elapsed(start));
        }
    }

    static long elapsed(long start) {
        // Converts nanoseconds to whole milliseconds, truncating: 2,999,999 ns gives 2.
        return (System.nanoTime() - start) / 1000000L;
    }
}

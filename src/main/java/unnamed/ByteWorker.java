/*
 * Wraps another DnsTransport so each query runs on LookupClient's pool while the caller waits at
 * most timeoutMs. Name and current server pass straight through to the wrapped transport; only
 * query changes.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** A transport held to a hard deadline: a query that takes longer than timeoutMs fails. */
public final class ByteWorker implements DnsTransport {
    public final DnsTransport handler;
    public final long timeoutMs;

    public ByteWorker(DnsTransport handler, long timeoutMs) {
        this.handler = handler;
        this.timeoutMs = timeoutMs;
    }

    public String getName() {
        return handler.getName();
    }

    public String currentServer() {
        return handler.currentServer();
    }

    public byte[] query(byte[] query) {
        Future reply = LookupClient.pool.submit(new SwitchCallable(3, this, query));
        try {
            return (byte[]) reply.get(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (TimeoutException e) {
            // Tries to interrupt the pooled task so it stops working after the caller has given
            // up; the message then reads, e.g., "X gave no answer within 3000 ms".
            reply.cancel(true);
            throw UdpDnsTransport.<RuntimeException>sneaky(new IOException(handler.getName() + " gave no answer within " + timeoutMs + " ms"));
        } catch (ExecutionException e) {
            // Rethrows the task's own failure instead of the ExecutionException wrapper, so
            // callers see, e.g., an IOException unwrapped.
            throw UdpDnsTransport.<RuntimeException>sneaky(e.getCause());
        } catch (InterruptedException e) {
            // Restores the interrupt flag, which the wait cleared, so code further up the stack
            // can still see it.
            Thread.currentThread().interrupt();
            throw UdpDnsTransport.<RuntimeException>sneaky(new IOException("interrupted"));
        }
    }
}

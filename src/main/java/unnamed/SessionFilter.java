package unnamed;

import java.util.function.Predicate;

/** Matches the TCP sessions idle for longer than the handler's timeout. */
public final class SessionFilter implements Predicate {
    public final long now;
    public final TcpDnsHandler handler;
    public final int kind;

    public SessionFilter(long now, TcpDnsHandler handler, int kind) {
        this.now = now;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public boolean test(Object session) {
        return this.now - ((TcpSession) session).lastSeen > TcpDnsHandler.IDLE_MILLIS;
    }
}

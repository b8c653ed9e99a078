package unnamed;

import java.time.Instant;

/** Kind 0 writes a shield session as "since,until" in epoch milliseconds; kind 1 reads one back. */
public final class SessionEncoder implements Dispatcher {
    public final int kind;

    public SessionEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (this.kind == 0) {
            TimeSpan session = (TimeSpan) arg;
            return session.start.toEpochMilli() + "," + session.end.toEpochMilli();
        }
        // A line that does not parse reads as an empty session, which adds no time.
        String[] parts = ((String) arg).split(",");
        try {
            return new ShieldSession(Instant.ofEpochMilli(Long.parseLong(parts[0].trim())), Instant.ofEpochMilli(Long.parseLong(parts[1].trim())));
        } catch (RuntimeException e) {
            return new ShieldSession(Instant.EPOCH, Instant.EPOCH);
        }
    }
}

package unnamed;

import java.time.Instant;

/** One shield session, from turning on to turning off. */
public final class ShieldSession extends TimeSpan {
    public ShieldSession(Instant since, Instant until) {
        super(since, until);
    }
}

package unnamed;

import java.time.Instant;

/** A flip between lying and clean on this network, and the time of the record before it. */
public class ChangeStatus {
    public final CleanStatus state;
    public final Instant since;

    public ChangeStatus(CleanStatus state, Instant since) {
        this.state = state;
        this.since = since;
    }
}

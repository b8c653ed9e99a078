package unnamed;

import java.time.Instant;

/** The status flip recordAndDiff found; status is the new state. */
public final class StatusChange extends ChangeStatus {
    public final CleanStatus status;

    public StatusChange(CleanStatus status, Instant since) {
        super(status, since);
        this.status = status;
    }
}

package unnamed;

import java.time.Instant;

/** A flip between lying and clean on this network, and the time of the record before it. */
public class ChangeStatus extends ChangeSheetModel {
    public ChangeStatus(CleanStatus state, Instant since) {
        super(state, since);
    }
}

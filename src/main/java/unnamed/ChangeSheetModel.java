package unnamed;

import java.time.Instant;

/** What the change-now sheet shows: the network's flip between lying and clean, and since when. */
public abstract class ChangeSheetModel {
    public final CleanStatus state;
    public final Instant since;

    protected ChangeSheetModel(CleanStatus state, Instant since) {
        this.state = state;
        this.since = since;
    }
}

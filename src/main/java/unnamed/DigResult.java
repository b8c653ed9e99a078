package unnamed;

import java.util.List;

/** What a finished dig shows: the probe domains' records, the dig's log lines, whether it was cut short, and a fake site to show. */
public final class DigResult {
    public final List records;
    public final List log;
    public final boolean limited;
    public final SpoofInfo spoof;

    public DigResult(List records, List log, boolean limited, SpoofInfo spoof) {
        this.records = records;
        this.log = log;
        this.limited = limited;
        this.spoof = spoof;
    }
}

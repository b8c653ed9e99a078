package unnamed;

/** A checkup's history record, as the checkup worker saves it. */
public final class HistoryEntry {
    public final DigRecord record;
    public final String networkId;

    public HistoryEntry(DigRecord record) {
        this.record = record;
        this.networkId = record.networkId;
    }
}

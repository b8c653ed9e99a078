package unnamed;

/** Turns a background checkup into a DIG history record, so its changes are told (WATCH is the certificate watcher's). */
public final class HistoryEntries {
    /** The checkup's record, or null when the network has no fingerprint. */
    public static HistoryEntry build(DiagnosisResult checkup, NetworkTerms terms) {
        DigRecord record = RecordBuilder.fromSnapshot(checkup, terms);
        return record == null ? null : new HistoryEntry(record);
    }
}

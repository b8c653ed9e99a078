package unnamed;

/** Turns a background checkup into a WATCH history record. */
public final class HistoryEntries {
    /** The checkup's record, or null when the network has no fingerprint. */
    public static HistoryEntry build(DiagnosisResult checkup, NetworkTerms terms) {
        DigRecord record = RecordBuilder.record(checkup, terms, SourceKind.WATCH);
        return record == null ? null : new HistoryEntry(record);
    }
}

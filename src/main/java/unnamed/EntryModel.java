package unnamed;

/** A DNS check's entry: what was checked and what was found. */
public final class EntryModel {
    public final String title;
    public final String detail;
    public final Severity severity;

    public EntryModel(String title, String detail, Severity severity) {
        this.title = title;
        this.detail = detail;
        this.severity = severity;
    }
}

package unnamed;

/** A line of the DNS checks list. */
public final class ItemModel {
    public final String text;
    public final Severity severity;

    public ItemModel(String text, Severity severity) {
        this.text = text;
        this.severity = severity;
    }
}

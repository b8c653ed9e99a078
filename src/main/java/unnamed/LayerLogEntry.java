package unnamed;

/** A dig log line: a layer finished after so many milliseconds with this severity. */
public final class LayerLogEntry {
    public final long elapsedMs;
    public final Layer layer;
    public final Severity severity;

    public LayerLogEntry(long elapsedMs, Layer layer, Severity severity) {
        this.elapsedMs = elapsedMs;
        this.layer = layer;
        this.severity = severity;
    }
}

package unnamed;

/** One layer's point on the check chart: its layer, verdict and whether it is highlighted. */
public final class StatusItem {
    public final Layer type;
    public final Severity severity;
    public final boolean highlighted;

    public StatusItem(Layer type, Severity severity, boolean highlighted) {
        this.type = type;
        this.severity = severity;
        this.highlighted = highlighted;
    }
}

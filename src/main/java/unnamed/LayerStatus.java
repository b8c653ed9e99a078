package unnamed;

import java.util.List;

/** One layer in the dig's state: its phase, severity, findings, how long it took, when it finished, and its notes. */
public class LayerStatus {
    public final Layer layer;
    public final LayerPhase phase;
    public final Severity severity;
    public final List findings;
    public final Long elapsedMs;
    public final Long finishedAt;
    public final List notes;

    public LayerStatus(Layer layer, LayerPhase phase, Severity severity, List findings, Long elapsedMs, Long finishedAt, List notes) {
        this.layer = layer;
        this.phase = phase;
        this.severity = severity;
        this.findings = findings;
        this.elapsedMs = elapsedMs;
        this.finishedAt = finishedAt;
        this.notes = notes;
    }

    /** A copy with a new phase (bit 2 clear in keep); the rest is kept. */
    public static LayerStatus copy$default(LayerStatus s, LayerPhase phase, Object unused, int keep) {
        return new LayerStatus(s.layer, (keep & 2) != 0 ? s.phase : phase, s.severity, s.findings, s.elapsedMs, s.finishedAt, s.notes);
    }
}

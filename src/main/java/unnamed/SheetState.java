package unnamed;

import java.util.List;

/** A layer's status as its bottom sheet reads it: network is the layer, status its severity, checks its findings, numbers its notes. */
public final class SheetState extends LayerStatus {
    public final Layer network;
    public final Severity status;
    public final List checks;
    public final List numbers;

    public SheetState(LayerStatus s) {
        super(s.layer, s.phase, s.severity, s.findings, s.elapsedMs, s.finishedAt, s.notes);
        this.network = s.layer;
        this.status = s.severity;
        this.checks = s.findings;
        this.numbers = s.notes;
    }
}

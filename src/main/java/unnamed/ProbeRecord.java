package unnamed;

/** The sign-in probe in the state: running (active) or done with its result. */
public final class ProbeRecord {
    public final ProbeResult result;
    public final boolean active;

    public ProbeRecord(ProbeResult result, boolean active) {
        this.result = result;
        this.active = active;
    }

    /** Mask bit 2 marks a probe that has just started; without it the record is a finished one. */
    public ProbeRecord(ProbeResult result, int mask) {
        this(result, (mask & 2) != 0);
    }
}

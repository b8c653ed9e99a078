package unnamed;

/** A ticket's recheck as the banner shows it; a field whose bit is set in defaults is left empty. */
public abstract class RecheckResult extends SupportState {
    public final String subject;
    public final RecheckOutcome outcome;
    public final String fixDetail;
    public final boolean shieldOn;

    protected RecheckResult(String subject, RecheckOutcome outcome, String fixDetail, boolean shieldOn, int defaults) {
        super(null, null, null, null, null, false, (defaults & 1) != 0 ? null : subject, null, null, false,
                (defaults & 1) != 0 ? null : subject, null);
        this.subject = (defaults & 1) != 0 ? null : subject;
        this.outcome = (defaults & 2) != 0 ? null : outcome;
        this.fixDetail = (defaults & 4) != 0 ? null : fixDetail;
        this.shieldOn = (defaults & 8) == 0 && shieldOn;
    }
}

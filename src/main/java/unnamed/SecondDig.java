package unnamed;

/** The desk's answer to a recheck: its outcome and when it was made, in epoch seconds. */
public final class SecondDig {
    public final RecheckOutcome outcome;
    public final long atSeconds;

    public SecondDig(RecheckOutcome outcome, long atSeconds) {
        this.outcome = outcome;
        this.atSeconds = atSeconds;
    }
}

package unnamed;

/** A recheck that could not go out: the network is limited, so the case stays open with no outcome. */
public final class DeskStateChange extends RecheckResult {
    public DeskStateChange(String deskCase, RecheckOutcome outcome, String time, int defaults) {
        super(deskCase, outcome, time, false, defaults);
    }
}

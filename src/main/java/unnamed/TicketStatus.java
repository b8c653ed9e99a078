package unnamed;

/** The answer to a recheck of the open ticket. */
public final class TicketStatus extends RecheckResult {
    public TicketStatus(String ticket, RecheckOutcome outcome, String time, int defaults) {
        super(ticket, outcome, time, false, defaults);
    }
}

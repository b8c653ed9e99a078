package unnamed;

import java.util.List;

/** What a saved checkup changed, as the change notifications read it. */
public abstract class CheckupResult {
    public final StatusChange statusChange;
    /** Fakes seen for the first time. */
    public final boolean lying;
    public final DnsChange dnsChange;
    public final HandoutChange handoutChange;
    public final List termChanges;

    protected CheckupResult(StatusChange statusChange, boolean lying, DnsChange dnsChange, HandoutChange handoutChange, List termChanges) {
        this.statusChange = statusChange;
        this.lying = lying;
        this.dnsChange = dnsChange;
        this.handoutChange = handoutChange;
        this.termChanges = termChanges;
    }
}

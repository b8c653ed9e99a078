package unnamed;

import java.util.List;

/** The result of saving a checkup to history. */
public abstract class SaveResult extends CheckupResult {
    protected SaveResult(StatusChange statusChange, boolean lying, DnsChange dnsChange, HandoutChange handoutChange, List termChanges) {
        super(statusChange, lying, dnsChange, handoutChange, termChanges);
    }

    /** Whether the checkup changed anything worth telling. */
    public abstract boolean hasChanges();
}

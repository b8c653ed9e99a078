package unnamed;

/** A DNS change on a network that waits for the user to say it was theirs (confirmDns). */
public final class PendingChange {
    public final String networkId;
    public final DnsChange change;

    public PendingChange(String networkId, DnsChange change) {
        this.networkId = networkId;
        this.change = change;
    }
}

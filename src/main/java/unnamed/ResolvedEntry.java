package unnamed;

/** One DNS server of the network, what kind it is, and a name for it when one is known. */
public final class ResolvedEntry {
    public final String address;
    public final ServerKind kind;
    public final String label;

    public ResolvedEntry(String address, ServerKind kind, String label) {
        this.address = address;
        this.kind = kind;
        this.label = label;
    }
}

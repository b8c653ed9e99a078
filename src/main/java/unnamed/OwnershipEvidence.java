package unnamed;

/** Evidence of a registry lookup for a DNS server's address. */
public final class OwnershipEvidence implements Evidence {
    public final OwnershipInfo info;

    public OwnershipEvidence(OwnershipInfo info) {
        this.info = info;
    }
}

package unnamed;

/** A name a known provider refused: the normalized name and the provider. */
public final class ResolverMatch {
    public final String address;
    public final DnsProvider provider;

    public ResolverMatch(String address, DnsProvider provider) {
        this.address = address;
        this.provider = provider;
    }
}

package unnamed;

/** The shield's provider choices by their setting names; the providers are DnsProvider's. */
public final class ProviderId {
    public static final DnsProvider QUAD9 = DnsProvider.QUAD9;

    private ProviderId() {
    }
}

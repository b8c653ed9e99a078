package unnamed;

/**
 * Asks a filtering transport for a name it should refuse: Quad9 refuses with NXDOMAIN and no
 * recursion-available bit, Cloudflare security with 0.0.0.0.
 */
public final class CheckLambda {
    /** The providers' published test names for blocked sites. */
    public static final String QUAD9_TEST = "isitblocked.org";
    public static final String CLOUDFLARE_TEST = "malware.testcategory.com";
    public final int kind;
    public final DnsTransport transport;
    public final boolean isCloudflare;

    public CheckLambda(int kind, DnsTransport transport, boolean isCloudflare) {
        this.kind = kind;
        this.transport = transport;
        this.isCloudflare = isCloudflare;
    }

    public Object evaluate() {
        ContentInfo result = LookupClient.lookup(this.transport, this.isCloudflare ? CLOUDFLARE_TEST : QUAD9_TEST, 1);
        if (!(result instanceof DnsResponse)) {
            return Boolean.FALSE;
        }
        DnsHeader header = ((DnsResponse) result).header;
        return this.isCloudflare ? DohServers.isLocalOnlyAnswer(header) : header.rcode == 3 && !header.recursionAvailable;
    }
}

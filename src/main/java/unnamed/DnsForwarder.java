package unnamed;

/** Forwards the tunnel's DNS queries upstream. */
public class DnsForwarder {
    public final DnsHandler upstream;

    public DnsForwarder(DnsHandler upstream) {
        this.upstream = upstream;
    }
}

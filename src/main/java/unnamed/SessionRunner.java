package unnamed;

/** The shield's DNS service for one tunnel: UDP queries go straight upstream, TCP ones through tcp. */
public final class SessionRunner extends DnsForwarder {
    public final TcpDnsHandler tcp;

    public SessionRunner(DnsHandler upstream) {
        super(upstream);
        this.tcp = new TcpDnsHandler(upstream);
    }
}

package unnamed;

/** Asks the trusted (encrypted) resolvers for a name that exists; success means they answer on this network. */
public final class SecureDnsCheck {
    public final DomainChecker checker;

    public SecureDnsCheck(DomainChecker checker) {
        this.checker = checker;
    }

    public boolean succeeded() {
        for (Object t : checker.resolvers) {
            if (LookupClient.lookup((DnsTransport) t, "example.com", 1) instanceof DnsResponse) return true;
        }
        return false;
    }
}

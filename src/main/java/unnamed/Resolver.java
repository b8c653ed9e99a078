package unnamed;

/** A probe resolver kept in a ResolverPool: it checks an address for a host name. */
public interface Resolver extends CertificateChecker {
}

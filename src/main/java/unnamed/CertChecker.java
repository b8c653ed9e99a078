package unnamed;

/** Checks the certificate a server at an address shows for a host. */
public interface CertChecker extends CertificateChecker {
}

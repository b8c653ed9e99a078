package unnamed;

import java.net.InetAddress;

/** Connects to an address over TLS for a host name and reports what certificate it showed. */
public interface CertificateChecker {
    CertificateInfo check(InetAddress address, String host);
}

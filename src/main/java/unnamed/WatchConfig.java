package unnamed;

import java.net.InetAddress;

/** Watch mode's certificate checker. */
public final class WatchConfig implements CertChecker {
    public final CertificateChecker checker;

    public WatchConfig(CertificateChecker checker) {
        this.checker = checker;
    }

    @Override
    public CertificateInfo check(InetAddress address, String host) {
        return this.checker.check(address, host);
    }
}

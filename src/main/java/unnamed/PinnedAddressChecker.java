package unnamed;

import java.net.InetAddress;

/**
 * The certificate checker while the test rig is set: the test resolver's own address (and
 * loopback) is checked at the test TLS port; any other address through the plain probe, whose
 * sockets the rig routes to the same place.
 */
public final class PinnedAddressChecker implements CertificateChecker {
    public final InetAddress pinned;
    public final CertificateChecker rig;
    public final CertificateChecker plain;

    public PinnedAddressChecker(InetAddress pinned, CertificateChecker rig, CertificateChecker plain) {
        this.pinned = pinned;
        this.rig = rig;
        this.plain = plain;
    }

    public CertificateInfo check(InetAddress address, String host) {
        return address.isLoopbackAddress() || address.equals(pinned) ? rig.check(address, host) : plain.check(address, host);
    }
}

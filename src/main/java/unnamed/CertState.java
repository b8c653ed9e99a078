package unnamed;

/** The certificate screen's state: the certificate this network showed for the site, if any. */
public final class CertState {
    public final CertificateInfo seenCert;

    public CertState(CertificateInfo seenCert) {
        this.seenCert = seenCert;
    }
}

package unnamed;

/** Evidence of one certificate check, where its address came from, and the path it went over. */
public final class CertificateEvidence implements Evidence {
    public final CertificateInfo info;
    public final String addressFrom;
    public final String via;

    public CertificateEvidence(CertificateInfo info, String addressFrom, String via) {
        this.info = info;
        this.addressFrom = addressFrom;
        this.via = via;
    }
}

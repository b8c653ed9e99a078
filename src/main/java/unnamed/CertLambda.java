package unnamed;

/** A certificate section's body: kind 0 the one at the address the network gave, kind 1 the real one (none yet: the check is still running). */
public final class CertLambda extends ScreenBody {
    private final CertificateInfo cert;
    private final CertState state;
    private final int kind;

    public CertLambda(CertificateInfo cert, CertState state, int kind) {
        this.cert = cert;
        this.state = state;
        this.kind = kind;
    }

    @Override
    void draw(Scope2 c) {
        if (cert == null) {
            UiComponents.plainText("\u2026", null, c, 0, 2);
            return;
        }
        for (String line : new String[]{cert.host, cert.subject, cert.issuer, cert.expires, cert.fingerprint, cert.error}) {
            if (line != null) UiComponents.copyableValue(line, null, null, 0L, c, 0, 14);
        }
    }
}

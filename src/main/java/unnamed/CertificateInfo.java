package unnamed;

/** What one TLS handshake with an address showed, for a host name. */
public final class CertificateInfo {
    public final String address;
    public final int port;
    public final String host;
    public final CertStatus status;
    public final String subject;
    public final String issuer;
    public final String expires;
    public final String error;
    /** SHA-256 over the sorted subject alternative names. */
    public final String fingerprint;
    /** The address could not be reached, so nothing was learnt. */
    public final boolean pending;
    public final boolean timedOut;
    public final Phrase problem;
    public final Boolean inCtLog;

    public CertificateInfo(String address, int port, String host, CertStatus status, String subject, String issuer,
                           String expires, String error, String fingerprint, boolean pending, boolean timedOut,
                           Phrase problem, Boolean inCtLog) {
        this.address = address;
        this.port = port;
        this.host = host;
        this.status = status;
        this.subject = subject;
        this.issuer = issuer;
        this.expires = expires;
        this.error = error;
        this.fingerprint = fingerprint;
        this.pending = pending;
        this.timedOut = timedOut;
        this.problem = problem;
        this.inCtLog = inCtLog;
    }

    /** A copy with the fields whose bit (3 status ... 12 inCtLog) is clear in keep taken from the arguments. */
    public static CertificateInfo copy(CertificateInfo c, CertStatus status, String subject, String issuer, String expires,
                                       String error, String fingerprint, boolean pending, boolean timedOut, Phrase problem,
                                       Boolean inCtLog, int keep) {
        return new CertificateInfo(c.address, c.port, c.host,
                (keep & 8) != 0 ? c.status : status,
                (keep & 16) != 0 ? c.subject : subject,
                (keep & 32) != 0 ? c.issuer : issuer,
                (keep & 64) != 0 ? c.expires : expires,
                (keep & 128) != 0 ? c.error : error,
                (keep & 256) != 0 ? c.fingerprint : fingerprint,
                (keep & 512) != 0 ? c.pending : pending,
                (keep & 1024) != 0 ? c.timedOut : timedOut,
                (keep & 2048) != 0 ? c.problem : problem,
                (keep & 4096) != 0 ? c.inCtLog : inCtLog);
    }

    /** The certificate's subject alternative names as JsonField(type, name): 2 a DNS name, 7 an IP address. */
    public static java.util.ArrayList subjectAltNames(java.security.cert.X509Certificate cert) {
        java.util.ArrayList out = new java.util.ArrayList();
        try {
            java.util.Collection<java.util.List<?>> names = cert.getSubjectAlternativeNames();
            if (names != null) {
                for (java.util.List<?> n : names) {
                    if (n.size() >= 2 && n.get(1) instanceof String) out.add(new JsonField(n.get(0), n.get(1)));
                }
            }
        } catch (java.security.cert.CertificateParsingException e) {
            // Unreadable names count as none.
        }
        return out;
    }
}

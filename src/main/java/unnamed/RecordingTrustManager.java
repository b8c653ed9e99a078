/*
 * A trust manager for probes whose checkServerTrusted never throws, so the handshake completes.
 * certificate and failure record what was seen, for the caller to read afterwards. Both fields are
 * volatile, so writes made during the handshake are visible to a reader on another thread.
 */
package unnamed;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/** Lets every handshake finish, keeping the server's leaf certificate and why the platform would refuse it. */
public final class RecordingTrustManager implements X509TrustManager {
    public final ProbeContext context;
    public final String host;
    public volatile X509Certificate certificate;
    public volatile String failure;

    public RecordingTrustManager(ProbeContext context, String host) {
        this.context = context;
        this.host = host;
    }

    public void checkServerTrusted(X509Certificate[] chain, String authType) {
        // A missing or empty chain leaves certificate unset and records only the failure text.
        if (chain == null || chain.length == 0) {
            failure = "the server sent no certificate";
            return;
        }
        // The leaf is stored before the check, so it is recorded even when the chain is refused.
        certificate = chain[0];
        try {
            // The probe context's host-aware check is used when present. Otherwise the platform
            // trust manager judges the chain without the host name.
            if (context.hostTrust != null) context.hostTrust.check(chain, authType, host);
            else context.trust().checkServerTrusted(chain, authType);
        } catch (CertificateException e) {
            // failure gets the exception's message, or its class name when there is no message.
            // The exception is swallowed, so the connection goes on.
            failure = e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName();
        }
    }

    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        throw new CertificateException("no client certificates here");
    }

    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}

/*
 * Wraps X509TrustManagerExtensions so callers can check a server's certificate chain against a
 * given host name.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

/** The platform's host-aware certificate check. */
public final class TrustManagerWrapper {
    public final X509TrustManagerExtensions extensions;

    public TrustManagerWrapper(X509TrustManagerExtensions extensions) {
        this.extensions = extensions;
    }

    /**
     * Returns normally when the chain is trusted for host and otherwise lets the
     * CertificateException through; the certificate list that checkServerTrusted returns is
     * dropped.
     */
    public void check(X509Certificate[] chain, String authType, String host) throws CertificateException {
        extensions.checkServerTrusted(chain, authType, host);
    }
}

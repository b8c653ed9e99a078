package unnamed;

import java.security.cert.Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

/** The desk is known by its pinned certificate, not by a name: accepts a session whose leaf matches the pin. */
public final class DeskHostnameVerifier implements HostnameVerifier {
    public final DeskClient client;

    public DeskHostnameVerifier(DeskClient client) {
        this.client = client;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        try {
            Certificate[] chain = session.getPeerCertificates();
            return chain.length > 0 && PinnedTrustManager.fingerprintOf(chain[0]).equalsIgnoreCase(client.config.fingerprint);
        } catch (SSLPeerUnverifiedException | java.security.cert.CertificateEncodingException e) {
            return false;
        }
    }
}

package unnamed;

import java.security.KeyStore;
import java.util.concurrent.ExecutorService;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/** What certificate probes share: the platform's trust, and for batch probes the checker, executor and name filter. */
public final class ProbeContext {
    public Object resolver;
    public Object executor;
    public Object matcher;
    /** A host-aware check to use instead of the plain platform one, when set. */
    public TrustManagerWrapper hostTrust;
    X509TrustManager trust;

    /** The platform's trust manager (the default trust store). */
    public synchronized X509TrustManager trust() {
        if (trust == null) {
            try {
                TrustManagerFactory f = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                f.init((KeyStore) null);
                for (TrustManager m : f.getTrustManagers()) {
                    if (m instanceof X509TrustManager) trust = (X509TrustManager) m;
                }
            } catch (Exception e) {
                throw new IllegalStateException("no platform trust store", e);
            }
        }
        return trust;
    }
}

/*
 * Pins a single certificate. checkServerTrusted hashes the first certificate of the chain with
 * fingerprintOf and compares the result with the stored fingerprint. It records a failed
 * comparison in the volatile mismatch flag before throwing, so another thread can read it after
 * the handshake fails.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HexFormat;

import javax.net.ssl.X509TrustManager;

/** Trusts exactly the desk certificate whose SHA-256 fingerprint the pairing link gave. */
public final class PinnedTrustManager implements X509TrustManager {
    public final String fingerprint;
    /** Set once the desk showed a different certificate. */
    public volatile boolean mismatch;

    public PinnedTrustManager(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    /** The lowercase hex SHA-256 of the certificate's DER encoding. */
    public static String fingerprintOf(Certificate certificate) throws CertificateEncodingException {
        try {
            // A SHA-256 digest is 32 bytes, which HexFormat turns into 64 lowercase hex
            // characters.
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(certificate.getEncoded()));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must offer SHA-256, so this branch wraps a checked exception
            // that is not expected to occur.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Only chain[0] is compared. The comparison ignores case, so an uppercase fingerprint from
        // the link still matches the lowercase hex. A null or empty chain counts as a mismatch.
        if (chain == null || chain.length == 0 || !fingerprintOf(chain[0]).equalsIgnoreCase(fingerprint)) {
            // Nothing in this class clears the flag, so once set it stays true.
            mismatch = true;
            throw new CertificateException("the desk's certificate does not match the pairing fingerprint");
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Refuses every client chain unconditionally.
        throw new CertificateException("the app does not accept client connections");
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Returns an empty array, so no issuers are advertised to the peer.
        return new X509Certificate[0];
    }
}

package unnamed;

import java.security.PrivateKey;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

/** Signing material taken from the key store: the key and its X509 chain, leaf first. */
public final class SealSigner extends SigningMaterial {
    public SealSigner(PrivateKey privateKey, List chain) throws CertificateEncodingException {
        super(privateKey, ((X509Certificate) chain.get(0)).getPublicKey().getEncoded(), encode(chain));
    }

    private static List encode(List chain) throws CertificateEncodingException {
        ArrayList out = new ArrayList(chain.size());
        for (Object c : chain) out.add(((X509Certificate) c).getEncoded());
        return out;
    }
}

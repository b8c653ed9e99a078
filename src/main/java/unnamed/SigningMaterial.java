package unnamed;

import java.security.PrivateKey;
import java.util.List;

/** The seal key: its private half, the encoded public key and the encoded certificates. */
public class SigningMaterial {
    public final PrivateKey privateKey;
    public final byte[] publicKey;
    public final List certificates;

    public SigningMaterial(PrivateKey privateKey, byte[] publicKey, List certificates) {
        this.privateKey = privateKey;
        this.publicKey = publicKey;
        this.certificates = certificates;
    }
}

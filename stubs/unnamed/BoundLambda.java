// Stand-in for the lambda { alias -> keyStore.getCertificate(alias) } of the certificate listing.
package unnamed;

import java.security.KeyStore;
import java.security.KeyStoreException;

public final class BoundLambda implements Dispatcher {
    public final KeyStore keyStore;

    public BoundLambda(KeyStore keyStore) {
        this.keyStore = keyStore;
    }

    @Override
    public Object invoke(Object alias) {
        try {
            return keyStore.getCertificate((String) alias);
        } catch (KeyStoreException e) {
            throw BoundLambda.<RuntimeException>sneaky(e);
        }
    }

    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}

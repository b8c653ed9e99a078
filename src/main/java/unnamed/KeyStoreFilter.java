package unnamed;

import java.security.cert.X509Certificate;

/** Reading the phone's CA store: kind 22 keeps the user-added aliases, kind 23 keeps X.509 certificates (others become null). */
public final class KeyStoreFilter implements Dispatcher {
    public final int kind;

    public KeyStoreFilter(int kind) {
        this.kind = kind;
    }

    public Object invoke(Object item) {
        if (kind == 22) return ((String) item).startsWith("user:");
        return item instanceof X509Certificate ? item : null;
    }
}

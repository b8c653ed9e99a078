// Stand-in for the AndroidKeyStore provider (absent under Robolectric): an in-memory key store that makes EC keys with self-signed certificates.
package unnamed;

import android.security.keystore.KeyGenParameterSpec;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.*;
import java.security.Key;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECGenParameterSpec;
import java.text.SimpleDateFormat;
import java.util.*;

/**
 * Keeps every key as an ordinary software key in one static map shared by all Store instances, so
 * a private key here gives its encoded bytes, which the platform provider's keys never do.
 */
public final class AndroidKeyStoreStandIn extends Provider {
    static final Map<String, Object[]> ENTRIES = new LinkedHashMap<>();

    public AndroidKeyStoreStandIn() {
        super("AndroidKeyStore", "1.0", "Owl test key store");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyPairGenerator.EC", Generator.class.getName());
    }

    /** Registers the stand-in once; later calls do nothing. */
    public static synchronized void install() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(new AndroidKeyStoreStandIn());
    }

    public static final class Generator extends KeyPairGeneratorSpi {
        private String alias;
        private String curve = "secp256r1";

        @Override
        public void initialize(int keysize, SecureRandom random) {
            throw new InvalidParameterException("a KeyGenParameterSpec is needed");
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) throw new InvalidAlgorithmParameterException("not a KeyGenParameterSpec");
            KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
            alias = spec.getKeystoreAlias();
            if (spec.getAlgorithmParameterSpec() instanceof ECGenParameterSpec)
                curve = ((ECGenParameterSpec) spec.getAlgorithmParameterSpec()).getName();
        }

        @Override
        public KeyPair generateKeyPair() {
            try {
                KeyPairGenerator g = KeyPairGenerator.getInstance("EC");
                g.initialize(new ECGenParameterSpec(curve));
                KeyPair pair = g.generateKeyPair();
                // The certificate's subject, serial and validity come from the alias and the clock
                // rather than from the spec as in the platform provider, and other spec settings
                // such as purposes are ignored.
                Certificate cert = selfSigned(pair, alias);
                synchronized (ENTRIES) {
                    ENTRIES.put(alias, new Object[]{pair.getPrivate(), new Certificate[]{cert}});
                }
                return pair;
            } catch (Exception e) {
                throw new ProviderException(e);
            }
        }
    }

    public static final class Store extends KeyStoreSpi {
        private Object[] entry(String alias) {
            synchronized (ENTRIES) {
                return ENTRIES.get(alias);
            }
        }

        @Override public Key engineGetKey(String alias, char[] password) { Object[] e = entry(alias); return e == null ? null : (Key) e[0]; }
        @Override public Certificate[] engineGetCertificateChain(String alias) { Object[] e = entry(alias); return e == null ? null : ((Certificate[]) e[1]).clone(); }
        @Override public Certificate engineGetCertificate(String alias) { Certificate[] c = engineGetCertificateChain(alias); return c == null ? null : c[0]; }
        /**
         * Gives the time of the call, where the platform store gives when the entry was made.
         */
        @Override public Date engineGetCreationDate(String alias) { return entry(alias) == null ? null : new Date(); }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { synchronized (ENTRIES) { ENTRIES.put(alias, new Object[]{key, chain}); } }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException { throw new KeyStoreException("raw keys are not kept"); }
        /**
         * The platform store does keep trusted-certificate entries.
         */
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException { throw new KeyStoreException("certificates alone are not kept"); }
        @Override public void engineDeleteEntry(String alias) { synchronized (ENTRIES) { ENTRIES.remove(alias); } }
        @Override public Enumeration<String> engineAliases() { synchronized (ENTRIES) { return Collections.enumeration(new ArrayList<>(ENTRIES.keySet())); } }
        @Override public boolean engineContainsAlias(String alias) { return entry(alias) != null; }
        @Override public int engineSize() { synchronized (ENTRIES) { return ENTRIES.size(); } }
        @Override public boolean engineIsKeyEntry(String alias) { return entry(alias) != null; }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        /**
         * These ignore their streams, while the platform store cannot be written to a stream and
         * rejects loading from a non-null one.
         */
        @Override public void engineStore(OutputStream stream, char[] password) {}
        @Override public void engineLoad(InputStream stream, char[] password) {}
    }

    /** A DER X.509 v1 certificate for the key, signed by itself, valid ten years from now. */
    static Certificate selfSigned(KeyPair pair, String alias) throws Exception {
        byte[] ecdsaSha256 = der(0x30, der(0x06, new byte[]{0x2a, (byte) 0x86, 0x48, (byte) 0xce, 0x3d, 0x04, 0x03, 0x02}));
        byte[] name = der(0x30, der(0x31, der(0x30, cat(der(0x06, new byte[]{0x55, 0x04, 0x03}),
                der(0x0c, alias.getBytes(StandardCharsets.UTF_8))))));
        SimpleDateFormat utc = new SimpleDateFormat("yyMMddHHmmss'Z'");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        long now = System.currentTimeMillis();
        byte[] validity = der(0x30, cat(der(0x17, utc.format(new Date(now - 60000)).getBytes(StandardCharsets.US_ASCII)),
                der(0x17, utc.format(new Date(now + 3650L * 86400000L)).getBytes(StandardCharsets.US_ASCII))));
        byte[] tbs = der(0x30, cat(der(0x02, BigInteger.valueOf(now).toByteArray()), ecdsaSha256, name, validity, name,
                pair.getPublic().getEncoded()));
        Signature s = Signature.getInstance("SHA256withECDSA");
        s.initSign(pair.getPrivate());
        s.update(tbs);
        byte[] sig = s.sign();
        byte[] bits = new byte[sig.length + 1];
        System.arraycopy(sig, 0, bits, 1, sig.length);
        byte[] cert = der(0x30, cat(tbs, ecdsaSha256, der(0x03, bits)));
        return CertificateFactory.getInstance("X.509").generateCertificate(new java.io.ByteArrayInputStream(cert));
    }

    static byte[] der(int tag, byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        int n = body.length;
        if (n < 128) {
            out.write(n);
        } else {
            byte[] len = BigInteger.valueOf(n).toByteArray();
            int skip = len[0] == 0 ? 1 : 0;
            out.write(0x80 | (len.length - skip));
            out.write(len, skip, len.length - skip);
        }
        out.write(body, 0, n);
        return out.toByteArray();
    }

    static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.write(p, 0, p.length);
        return out.toByteArray();
    }
}

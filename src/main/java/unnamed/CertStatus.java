package unnamed;

/** What a TLS check of one address made of its certificate. */
public enum CertStatus {
    NO_TLS, VALID, WRONG_NAME, UNTRUSTED
}

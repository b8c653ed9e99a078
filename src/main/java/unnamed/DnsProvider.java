package unnamed;

public enum DnsProvider {
    QUAD9("Quad9"),

    CLOUDFLARE("Cloudflare");

    /**
     * The label shown to users. name() still returns the constant identifier.
     */
    public final String displayName;

    public static final java.util.List entries = java.util.List.of(values());

    DnsProvider(String displayName) {
        this.displayName = displayName;
    }
}

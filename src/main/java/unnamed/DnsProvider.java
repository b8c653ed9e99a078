package unnamed;

public enum DnsProvider {
    QUAD9("Quad9"),

    CLOUDFLARE("Cloudflare");

    /**
     * The label shown to users. name() still returns the constant identifier.
     */
    public final String displayName;

    /** Whether the provider can only be used when an HTTP client can be created. */
    public final boolean needsResolver;

    public static final java.util.List entries = java.util.List.of(values());

    DnsProvider(String displayName) {
        this.displayName = displayName;
        // Quad9 is reached through the HTTP engine, which not every device has.
        this.needsResolver = "Quad9".equals(displayName);
    }
}

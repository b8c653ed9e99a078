package unnamed;

/** The site lists the checks resolve. */
public final class SiteLists {
    /** The popular sites, resolved before the user's own: the probe domains. */
    public static final LazyValue popularSites = new LazyValue(() -> NetworkDiagnosticsParser.probeDomains);
}

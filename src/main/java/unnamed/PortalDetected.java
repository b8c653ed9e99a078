package unnamed;

/** The sign-in probe was shown a page instead of its 204: what the page asks for, and whether it came in place of the probe page itself. */
public final class PortalDetected implements ProbeResult {
    public final PageSummary summary;
    public final boolean sameUri;

    public PortalDetected(PageSummary summary, boolean sameUri) {
        this.summary = summary;
        this.sameUri = sameUri;
    }
}

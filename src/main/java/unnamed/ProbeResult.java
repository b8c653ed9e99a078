package unnamed;

/** What the sign-in (captive portal) probe found. */
public interface ProbeResult {
}

package unnamed;

/** The portal probe reached no page; host is the last host it got to, if it left the probe URI. */
public final class Unreachable implements ProbeResult {
    public final String host;

    public Unreachable(String host) {
        this.host = host;
    }
}

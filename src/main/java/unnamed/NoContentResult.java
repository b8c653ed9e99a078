package unnamed;

/** The portal probe got its empty 204: the internet is open. */
public final class NoContentResult implements ProbeResult {
    public static final NoContentResult INSTANCE = new NoContentResult();
}

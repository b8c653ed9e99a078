package unnamed;

/** One public resolver's interception check: its name, its address, the outcome and why. */
public final class InterceptionResult {
    public final String name;
    public final String server;
    public final InterceptStatus status;
    public final Phrase detail;

    public InterceptionResult(String name, String server, InterceptStatus status, Phrase detail) {
        this.name = name;
        this.server = server;
        this.status = status;
        this.detail = detail;
    }
}

package unnamed;

/** What a SessionController is set up with. */
public final class SessionConfig {
}

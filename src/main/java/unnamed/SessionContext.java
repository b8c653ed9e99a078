package unnamed;

/** What a SessionController's lifecycle calls are given. */
public class SessionContext {
}

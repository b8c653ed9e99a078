package unnamed;

/** A session a SessionController creates. */
public class Session {
}

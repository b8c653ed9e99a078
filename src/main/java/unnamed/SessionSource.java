package unnamed;

/** What gives the session that is current. */
public interface SessionSource {
    Object currentSession();
}

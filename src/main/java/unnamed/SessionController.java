/*
 * Base class for session controllers that holds an int state, a config and a registry, with
 * abstract lifecycle callbacks and a session factory. One constructor takes a SessionConfig,
 * starts at state 0 and creates a new SessionRegistry. The other takes all three values directly,
 * with config and registry as strings.
 */
package unnamed;

public abstract class SessionController {
    public int state;
    public final Object config;
    public final Object registry;

    public SessionController(SessionConfig config) {
        this.state = 0;
        this.registry = new SessionRegistry();
        this.config = config;
    }

    public SessionController(int state, String config, String registry) {
        this.state = state;
        this.config = config;
        this.registry = registry;
    }

    public abstract void onCreate(SessionContext sessionContext);

    public abstract void onStart(SessionContext sessionContext);

    public abstract void onResume(SessionContext sessionContext);

    public abstract void onPause(SessionContext sessionContext);

    public abstract void onStop(SessionContext sessionContext);

    public abstract void onDestroy(SessionContext sessionContext);

    public abstract Session createSession(SessionContext sessionContext);
}

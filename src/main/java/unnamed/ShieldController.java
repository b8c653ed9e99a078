package unnamed;

import android.content.Context;

import java.time.Instant;

/** Turns the shield on and off for the app and keeps its open sessions until they are recorded. */
public final class ShieldController {
    public final Context context;
    public final CoroutineScope scope;
    public final SessionMap sessions = new SessionMap();
    public ShieldSession pendingSession;
    /** The running tunnel, or null. */
    public Object tunnel;

    public ShieldController(Context context, CoroutineScope scope) {
        this.context = context;
        this.scope = scope;
    }

    public final CoroutineScope getScope() {
        return this.scope;
    }

    /** Starts the shield and opens a session from now. */
    public final void startAll() {
        ResultUtils.start(this.context);
        Instant now = Instant.now();
        this.pendingSession = new ShieldSession(now, now);
    }
}

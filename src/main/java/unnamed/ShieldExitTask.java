/*
 * Closes a shield session as a coroutine step. create copies the controller, session and kind into
 * a new task bound to the given continuation, and invoke builds one that way and runs it straight
 * away. invokeSuspend finishes in one pass with no suspension: it keeps the session's start, sets
 * its end to the moment the task runs, and appends it to the stored list.
 */
package unnamed;

import java.time.Instant;

/** Ends an open shield session now and appends it to the stored sessions. */
public final class ShieldExitTask extends SuspendLambdaBase implements Function2 {
    public final ShieldController controller;
    public final ShieldSession session;
    public final int kind;

    public ShieldExitTask(ShieldController controller, ShieldSession session, Continuation continuation, int kind) {
        super(2, continuation);
        this.controller = controller;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShieldExitTask) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ShieldExitTask(this.controller, this.session, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried in the result before anything is written.
        ResultUtils.throwOnFailure(result);
        // ShieldState.INSTANCE is the same object as the session lock. Holding it makes the read,
        // append and write one step against other code that locks it, so an update in between is
        // not overwritten.
        synchronized (ShieldState.INSTANCE) {
            SettingsStore settings = new SettingsStore(this.controller.context);
            java.util.List sessions = CollectionUtils.plus(settings.getShieldSessions(),
                    AppUtils.singletonListOf(new ShieldSession(this.session.start, Instant.now())));
            // Only the newest 400 sessions are kept, one per line as SessionEncoder writes them;
            // with 400 already stored, adding one drops the oldest. apply changes the preferences
            // in memory at once and writes them to disk later.
            settings.prefs.edit().putString("shield_sessions",
                    CollectionUtils.joinToString(CollectionUtils.takeLast(400, sessions), "\n", null, null, new SessionEncoder(0), 30)).apply();
        }
        return Unit.INSTANCE;
    }
}

// Stand-in for the Recomposer's effect-job completion callback: finishes the shutdown.
package unnamed;

public final class ShutdownCallback implements Dispatcher {
    public final int kind;
    public final RecomposeHost host;
    public final Throwable cause;

    public ShutdownCallback(int kind, RecomposeHost host, Throwable cause) {
        this.kind = kind;
        this.host = host;
        this.cause = cause;
    }

    /** The job is done: the close cause is kept and the state moves to ShutDown. */
    @Override
    public Object invoke(Object jobCause) {
        synchronized (host.stateLock) {
            Throwable closeCause = cause;
            if (closeCause != null && jobCause instanceof Throwable && jobCause != closeCause) closeCause.addSuppressed((Throwable) jobCause);
            host.closeCause = closeCause;
            host.state.setValue(RecomposerState.ShutDown);
        }
        return Unit.INSTANCE;
    }
}

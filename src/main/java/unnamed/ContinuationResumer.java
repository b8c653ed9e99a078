/*
 * Cancel handler that passes the cancellation cause straight to the held Dispatcher and always
 * reports itself as inactive.
 */
package unnamed;

public final class ContinuationResumer extends CancelHandler {

    public final Dispatcher continuation;

    public ContinuationResumer(Dispatcher continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void invoke(Throwable cause) {
        continuation.invoke(cause);
    }

    @Override
    public final boolean isActive() {
        return false;
    }
}

/*
 * Cancels its held handle on any exception, whatever the cause, and returns false from
 * shouldPropagate.
 */
package unnamed;

public final class CancelOnErrorHandler extends CancelHandlerBase {

    public final CancellableHandle cancellable;

    public CancelOnErrorHandler(CancellableHandle cancellableHandle) {
        this.cancellable = cancellableHandle;
    }

    @Override
    public final boolean shouldPropagate() {
        return false;
    }

    @Override
    public final void handleException(Throwable cause) {
        this.cancellable.cancel();
    }
}

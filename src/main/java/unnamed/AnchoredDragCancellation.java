/*
 * Cancellation exception with a fixed message that marks an anchored drag as finished.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class AnchoredDragCancellation extends CancellationException {
    public AnchoredDragCancellation() {
        super("Anchored drag finished");
    }

    /**
     * Installs the shared empty trace instead of walking the stack, which keeps each throw cheap.
     */
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(SharedUtils.EMPTY_STACK_TRACE);
        return this;
    }
}

// Stand-in for an exception handler base: handleException gets a failure unless shouldPropagate passes it on.
package unnamed;

public abstract class CancelHandlerBase {
    public abstract boolean shouldPropagate();

    public abstract void handleException(Throwable cause);
}

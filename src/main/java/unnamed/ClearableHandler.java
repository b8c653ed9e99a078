/*
 * clear() drops the target reference. handle() throws the given throwable itself, checked or not,
 * because the cast to the erased type T is unchecked.
 */
package unnamed;

public final class ClearableHandler extends HandlerBase {
    public Object target;

    @Override
    public final void clear() {
        this.target = null;
    }

    @Override
    public final void handle(Throwable exception) {
        throw rethrow(exception);
    }

    // Rethrows checked exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

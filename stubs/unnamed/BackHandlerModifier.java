// Stand-in for a back-press handler element: a modifier carrying the callback to run on back.
package unnamed;

public final class BackHandlerModifier implements Scope {
    public final SocketSupplier callback;

    public BackHandlerModifier(SocketSupplier callback) {
        this.callback = callback;
    }
}

/*
 * Runs the delegate's call and returns a fixed value chosen by kind: Boolean.TRUE for kinds 0 and
 * 1, and Unit.INSTANCE for any other kind.
 */
package unnamed;

public final class DelegatingAction implements SocketSupplier {
    public final int kind;
    public final SocketSupplier delegate;

    public DelegatingAction(int i, SocketSupplier socketSupplier) {
        this.kind = i;
        this.delegate = socketSupplier;
    }

    @Override
    public final Object invoke() {
        // The delegate is called on every path, so kind only changes the value that is returned.
        switch (this.kind) {
            case 0:
                this.delegate.call();
                return Boolean.TRUE;
            case 1:
                this.delegate.call();
                return Boolean.TRUE;
            default:
                this.delegate.call();
                return Unit.INSTANCE;
        }
    }
}

// Stand-in for a compiled gesture lambda that runs a supplier on a tap.
package unnamed;

public final class SupplierBlock extends GestureBlock {
    public final int kind;
    public final SocketSupplier supplier;

    public SupplierBlock(int kind, SocketSupplier supplier) {
        this.kind = kind;
        this.supplier = supplier;
    }

    @Override
    protected boolean onEvent(PointerEventSnapshot event) {
        return tap(event, supplier::invoke);
    }
}

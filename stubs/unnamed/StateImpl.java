// Stand-in for a clickable-style node: a tap on it runs its supplier.
package unnamed;

public final class StateImpl extends DelegateHolderNode {
    public SocketSupplier onTap;

    public StateImpl(SocketSupplier onTap) {
        this.onTap = onTap;
        delegate(new PointerScopeImpl(null, null, new PointerEventDispatcher(3, this)));
    }
}

// Stand-in for a pointerInput modifier element whose handler runs detectTapGestures with onTap.
package unnamed;

public final class PointerHandler extends KeyBase {
    public final Dispatcher handler;

    public PointerHandler(Dispatcher handler) {
        this.handler = handler;
    }

    @Override
    public NodeBase create() {
        return new PointerScopeImpl(this, null, new PointerEventDispatcher(0, this));
    }

    @Override
    public void update(NodeBase node) {
        PointerScopeImpl n = (PointerScopeImpl) node;
        n.key1 = this;
        n.gesture = new PointerEventDispatcher(0, this);
        n.reset();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PointerHandler && ((PointerHandler) o).handler == handler;
    }

    @Override
    public int hashCode() {
        return handler.hashCode();
    }
}

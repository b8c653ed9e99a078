package unnamed;

/**
 * Cancellation is decided by l().G and its result returned unchanged.
 */
public final class ChildCancelHandler extends kk0 implements ck {

    public final pk0 parent;

    public ChildCancelHandler(pk0 parent) {
        super();
        this.parent = parent;
    }

    @Override
    public final boolean c(Throwable th) {
        return l().G(th);
    }

    @Override
    public final boolean m() {
        return true;
    }

    @Override
    public final void n(Throwable th) {
        // The throwable is ignored; the parent receives l() itself.
        parent.C(l());
    }

}

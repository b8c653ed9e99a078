package unnamed;

/**
 * Cancellation is decided by getParent().childCancelled and its result returned unchanged.
 */
public final class ChildCancelHandler extends CancelHandler implements ChildHandle {

    public final Job parent;

    public ChildCancelHandler(Job parent) {
        super();
        this.parent = parent;
    }

    @Override
    public final boolean childCancelled(Throwable th) {
        return getParent().childCancelled(th);
    }

    @Override
    public final boolean runsOnCancelling() {
        return true;
    }

    @Override
    public final void invoke(Throwable th) {
        // The throwable is ignored; the parent receives getParent() itself.
        parent.parentCancelled(getParent());
    }

}

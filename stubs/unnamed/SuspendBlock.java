// Stand-in for compiled gesture lambdas: a tap running a node's click supplier, or a tracker keeping the pointer position.
package unnamed;

public final class SuspendBlock extends GestureBlock {
    public final Object target;
    public final ShieldStatus status;
    public final PointerPosition position;

    public SuspendBlock(Object target, Continuation completion) {
        this.target = target;
        this.status = null;
        this.position = null;
    }

    public SuspendBlock(PointerDataHolder holder, ShieldStatus status, PointerPosition position, Continuation completion) {
        this.target = holder;
        this.status = status;
        this.position = position;
    }

    @Override
    protected boolean onEvent(PointerEventSnapshot event) {
        if (target instanceof StateImpl) return tap(event, () -> ((StateImpl) target).onTap.invoke());
        if (!event.changes.isEmpty()) position.value = event.changes.get(0).position;
        return false;
    }
}

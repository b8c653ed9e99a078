// Stand-in for the compiled gesture lambdas run inside awaitPointerEventScope (awaitEachGesture bodies): a state machine fed one Main-pass event at a time.
package unnamed;

public abstract class GestureBlock implements Function2 {
    public PointerScopeImpl scope;
    public Continuation completion;
    /** Where the current gesture is; 0 waits for a first down. */
    public int label;
    public long downId;

    /** Handles the event; returns true when the gesture is over and the next one starts from label 0. */
    protected abstract boolean onEvent(PointerEventSnapshot event);

    final void feed(PointerEventSnapshot event) {
        if (onEvent(event)) label = 0;
    }

    /** As a suspend block (coroutineScope, withTimeout): runs on its pointer scope, or on the receiver when that is one. */
    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return (receiver instanceof PointerScopeImpl ? (PointerScopeImpl) receiver : scope).awaitPointer(this, (Continuation) continuation);
    }

    /** The unconsumed change going down, or null. */
    protected final PointerInputChange firstDown(PointerEventSnapshot event) {
        for (PointerInputChange c : event.changes) if (c.changedToDown()) return c;
        return null;
    }

    protected final PointerInputChange tracked(PointerEventSnapshot event) {
        for (PointerInputChange c : event.changes) if (c.id == downId) return c;
        return null;
    }

    protected final boolean inBounds(PointerInputChange c) {
        float x = PointerInputChange.x(c.position), y = PointerInputChange.y(c.position);
        return x >= 0 && y >= 0 && x < (int) (scope.size >> 32) && y < (int) scope.size;
    }

    /** A tap: down, then up inside the node with nothing consuming it; on the up it consumes and runs onTap. */
    protected final boolean tap(PointerEventSnapshot event, Runnable onTap) {
        if (label == 0) {
            PointerInputChange down = firstDown(event);
            if (down == null) return true;
            downId = down.id;
            label = 1;
            return false;
        }
        PointerInputChange c = tracked(event);
        if (c == null || c.isConsumed() || !inBounds(c)) return true;
        if (c.pressed) return false;
        c.consume();
        onTap.run();
        return true;
    }
}

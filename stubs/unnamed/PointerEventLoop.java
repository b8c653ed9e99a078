// Stand-in for the compiled detectDownAndDragGesturesWithObserver loop: reports down, drag start, drag deltas and the end to a text drag observer.
package unnamed;

public final class PointerEventLoop extends GestureBlock {
    public final TextDragObserver observer;
    private long last;

    public PointerEventLoop(PointerInputScope scope, TextDragObserver observer, Continuation completion) {
        this.scope = (PointerScopeImpl) scope;
        this.observer = observer;
    }

    @Override
    protected boolean onEvent(PointerEventSnapshot event) {
        if (label == 0) {
            PointerInputChange down = firstDown(event);
            if (down == null) return true;
            downId = down.id;
            last = down.position;
            observer.onDown(down.position);
            label = 1;
            return false;
        }
        PointerInputChange c = tracked(event);
        if (c == null || c.isConsumed()) {
            if (label == 2) observer.onCancel(); else observer.onUp();
            return true;
        }
        if (!c.pressed) {
            if (label == 2) observer.onStop(); else observer.onUp();
            return true;
        }
        float dx = PointerInputChange.x(c.position) - PointerInputChange.x(last), dy = PointerInputChange.y(c.position) - PointerInputChange.y(last);
        if (label == 1) {
            // The drag slop here is a fixed 8 dp times the density, while Compose's drag detection
            // reads its slop from the view configuration.
            if (Math.hypot(dx, dy) < 8f * scope.layoutNode.density()) return false;
            observer.onStart(last);
            label = 2;
        }
        c.consume();
        observer.onDrag(PointerInputChange.pack(dx, dy));
        last = c.position;
        return false;
    }
}

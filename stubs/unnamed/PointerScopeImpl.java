// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl: runs its handler coroutine, started by the first event, and feeds it the events it receives.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;

public class PointerScopeImpl extends NodeBase implements PointerInputNode, PointerScope {
    public Object key1;
    public Object key2;
    public PointerInputEventHandler gesture;
    public long size;
    public PointerEventSnapshot currentEvent = PointerInputUtil.defaultState;
    /** Continuations waiting in awaitPointerEvent, with the pass each waits for. */
    private final ArrayList<Continuation> waiters = new ArrayList<>();
    private final ArrayList<Integer> waiterPasses = new ArrayList<>();
    /** Gestures running in awaitPointer, each with the continuation it ends into. */
    private final ArrayList<GestureBlock> gestures = new ArrayList<>();
    private boolean running;

    public PointerScopeImpl(Object key1, Object key2, PointerInputEventHandler gesture) {
        this.key1 = key1;
        this.key2 = key2;
        this.gesture = gesture;
    }

    @Override
    public final long getSize() {
        return size;
    }

    @Override
    public final PointerEventSnapshot getCurrentEvent() {
        return currentEvent;
    }

    @Override
    public final void onPointerEvent(PointerEventSnapshot event, int pass, long bounds) {
        size = bounds;
        currentEvent = event;
        if (!running) {
            running = true;
            Continuation done = new Continuation() {
                public TaskContext getContext() {
                    return MainDispatchers.main.immediate;
                }

                public void resumeWith(Object result) {
                    running = false;
                    if (result instanceof FailureResult && !(((FailureResult) result).exception instanceof CancellationException)) {
                        throw new RuntimeException(((FailureResult) result).exception);
                    }
                }
            };
            Object result = gesture.invoke(this, done);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) done.resumeWith(result);
        }
        for (int i = 0; i < waiters.size(); ) {
            if (waiterPasses.get(i) != pass) {
                i++;
                continue;
            }
            waiterPasses.remove(i);
            waiters.remove(i).resumeWith(event);
        }
        if (pass == 1) {
            for (GestureBlock block : new ArrayList<>(gestures)) block.feed(event);
        }
    }

    /** Sends the handlers an event that lifts every pointer, already consumed. */
    @Override
    public final void onCancelPointerInput() {
        if (!running) return;
        ArrayList<PointerInputChange> up = new ArrayList<>();
        for (PointerInputChange c : currentEvent.changes) {
            up.add(new PointerInputChange(c.id, c.uptimeMillis, c.position, false, c.uptimeMillis, c.position, c.pressed, new boolean[] {true}));
        }
        PointerEventSnapshot cancel = new PointerEventSnapshot(up, null);
        for (int pass = 0; pass < 3; pass++) onPointerEvent(cancel, pass, size);
    }

    @Override
    public final Object awaitPointerEvent(int pass, Continuation continuation) {
        waiters.add(continuation);
        waiterPasses.add(pass);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    /** awaitPointerEventScope with a gesture block: block sees each Main-pass event until the handler is reset. */
    public final Object awaitPointer(GestureBlock block, Continuation continuation) {
        block.scope = this;
        block.completion = continuation;
        gestures.add(block);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    /** Cancels the running handler; the next event starts it again. */
    public final void reset() {
        CancellationException cause = new CancellationException("Pointer input was reset");
        ArrayList<Continuation> ended = new ArrayList<>(waiters);
        for (GestureBlock block : gestures) ended.add(block.completion);
        waiters.clear();
        waiterPasses.clear();
        gestures.clear();
        running = false;
        for (Continuation c : ended) c.resumeWith(new FailureResult(cause));
    }

    @Override
    public void onDetach() {
        reset();
    }
}

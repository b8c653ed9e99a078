// Stand-in for the compiled gesture lambdas of detectTapGestures and the context-menu and raw-event detectors.
package unnamed;

/** kind 0: a tap calls the handler with the position; 2: a secondary-button press calls target with it; 3: every event goes to the PointerSource. */
public final class PointerBlock extends GestureBlock {
    public final Object target;
    public final int kind;

    public PointerBlock(Object target, Continuation completion, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    protected boolean onEvent(PointerEventSnapshot event) {
        switch (kind) {
            case 0: {
                Dispatcher handler = target instanceof PointerHandler ? ((PointerHandler) target).handler : (Dispatcher) target;
                PointerInputChange down = label == 1 ? tracked(event) : null;
                return tap(event, () -> handler.invoke(new PackedOffset(down.position)));
            }
            case 2: {
                PointerInputChange down = firstDown(event);
                if (down != null && (event.getButtons() & android.view.MotionEvent.BUTTON_SECONDARY) != 0) {
                    down.consume();
                    ((Dispatcher) target).invoke(new PackedOffset(down.position));
                }
                return true;
            }
            default:
                ((PointerSource) target).onPointerEvent(event);
                return false;
        }
    }
}

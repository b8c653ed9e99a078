/*
 * Pointer input handler whose invoke returns Unit immediately and does nothing. The shared INITIAL
 * (kind 0) and FINAL (kind 1) instances differ only in kind, which invoke never reads.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class NoOpPointerHandler implements PointerInputEventHandler {
    public static final NoOpPointerHandler INITIAL = new NoOpPointerHandler(0);
    public static final NoOpPointerHandler FINAL = new NoOpPointerHandler(1);
    public final int kind;

    public NoOpPointerHandler(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        return Unit.INSTANCE;
    }
}

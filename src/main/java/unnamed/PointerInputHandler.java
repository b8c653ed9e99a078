/*
 * Pointer input handler that runs a PointerInputRunner inside a coroutine scope. It passes the
 * pointer scope, the stored controller and a variant number chosen by mode.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputHandler implements PointerInputEventHandler {

    public final int mode;

    public final SaveStateController block;

    public PointerInputHandler(SaveStateController saveStateController, int i) {
        this.mode = i;
        this.block = saveStateController;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        // Mode 0 selects runner variant 0, and every other mode selects variant 1.
        switch (this.mode) {
            case 0:
                SaveStateController saveStateController = this.block;
                Object coroutineScope = Coroutines.coroutineScope(new PointerInputRunner(pointerInputScope, saveStateController, null, 0), continuation);
                // When the scope suspends, the COROUTINE_SUSPENDED marker is passed back so the
                // caller suspends too. Otherwise the handler finishes with Unit.
                if (coroutineScope == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return coroutineScope;
                }
                return Unit.INSTANCE;
            default:
                SaveStateController saveStateController2 = this.block;
                Object coroutineScope2 = Coroutines.coroutineScope(new PointerInputRunner(pointerInputScope, saveStateController2, null, 1), continuation);
                if (coroutineScope2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return coroutineScope2;
                }
                return Unit.INSTANCE;
        }
    }
}

package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/** A selectable's pointer handler: a tap on it runs the latest handler. */
public final class PressHandler implements PointerInputEventHandler {
    private final LaunchScope scope;
    private final MutableValue press;
    private final InteractionSpec source;
    private final ValueSource2 handler;

    public PressHandler(LaunchScope scope, MutableValue press, InteractionSpec source, ValueSource2 handler) {
        this.scope = scope;
        this.press = press;
        this.source = source;
        this.handler = handler;
    }

    @Override
    public Object invoke(PointerInputScope pointer, Continuation continuation) {
        // Waits for taps; each one sets the press and runs the latest handler.
        Object result = GestureScopes.runWithScope(pointer, new PointerBlock((Dispatcher) position -> {
            press.setValue(source);
            ((SocketSupplier) handler.getValue()).invoke();
            return Unit.INSTANCE;
        }, null, 0), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}

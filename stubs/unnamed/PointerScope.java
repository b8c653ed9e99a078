// Stand-in for androidx.compose.ui.input.pointer.AwaitPointerEventScope: where a handler waits for the next pointer event.
package unnamed;

public interface PointerScope extends PointerInputScope {
    PointerEventSnapshot getCurrentEvent();

    /** Suspends until the next event reaches pass (0 Initial, 1 Main, 2 Final), then resumes with it. */
    Object awaitPointerEvent(int pass, Continuation continuation);
}

// Stand-in for androidx.compose.ui.input.pointer.PointerInputEventHandler: the suspend body a pointerInput modifier runs.
package androidx.compose.ui.input.pointer;

import unnamed.Continuation;
import unnamed.PointerInputScope;

public interface PointerInputEventHandler {
    Object invoke(PointerInputScope scope, Continuation continuation);
}

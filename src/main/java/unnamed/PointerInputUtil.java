package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public abstract class PointerInputUtil {
    public static final PointerEventSnapshot defaultState = new PointerEventSnapshot(EmptyItemList.INSTANCE, null);

    public static final Scope pointerInput(Scope scope, Object keyChange, PointerInputEventHandler val) {
        // keyChange fills the element's first key slot and the second slot stays null.
        return scope.then(new PointerInputElement(keyChange, null, val, 6));
    }
}

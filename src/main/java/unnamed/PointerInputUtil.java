/*
 * Pointer-input helpers: an empty default event snapshot, a rememberSaveable that delegates to
 * GeneralUtils, and pointerInput, which appends a PointerInputElement keyed by keyChange to the
 * given modifier chain.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public abstract class PointerInputUtil {
    public static final PointerEventSnapshot defaultState = new PointerEventSnapshot(EmptyList.INSTANCE, null);

    /** rememberSaveable(inputs, init): the value survives recreation, rebuilt when an input changes. */
    public static Object rememberSaveable(Object[] inputs, SocketSupplier init, Scope2 composer, int changed) {
        return GeneralUtils.rememberSaveableInputs(inputs, init, composer, changed);
    }

    public static final Scope pointerInput(Scope scope, Object keyChange, PointerInputEventHandler val) {
        return scope.then(new PointerInputElement(keyChange, null, val, 6));
    }
}

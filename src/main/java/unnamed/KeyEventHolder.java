/*
 * Wraps a platform KeyEvent so that its equality, hash and text form follow the wrapped event.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventHolder {

    public final KeyEvent nativeKeyEvent;

    public KeyEventHolder(KeyEvent keyEvent) {
        this.nativeKeyEvent = keyEvent;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality is decided by Equality.areEqual on the two wrapped events.
        return other instanceof KeyEventHolder && Equality.areEqual(this.nativeKeyEvent, ((KeyEventHolder) other).nativeKeyEvent);
    }

    @Override
    public final int hashCode() {
        // The wrapped event must be non-null here; a null nativeKeyEvent makes this call throw
        // NullPointerException.
        return this.nativeKeyEvent.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.nativeKeyEvent + ")";
    }
}

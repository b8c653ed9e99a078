// Stand-in for androidx.compose.runtime.RememberObserver: told when a remembered value enters or leaves the composition.
package unnamed;

public interface ContextHandle {
    default void onRemembered() {
        attached();
    }

    default void onForgotten() {
        detached();
    }

    default void attached() {
    }

    default void detached() {
    }

    /** Called for a value remembered by a composition that never applied. */
    default void abandoned() {
    }
}

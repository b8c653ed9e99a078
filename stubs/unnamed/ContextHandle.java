// Stand-in for androidx.compose.runtime.RememberObserver: told when a remembered value enters or leaves the composition.
package unnamed;

public interface ContextHandle {
    default void onRemembered() {
    }

    default void onForgotten() {
    }
}

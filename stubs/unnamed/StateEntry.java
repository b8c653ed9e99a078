// Stand-in for androidx.compose.animation.core.Transition.Segment: the states a transition goes from and to.
package unnamed;

public interface StateEntry {
    default Object initial() {
        return target();
    }

    default Object target() {
        return this;
    }
}

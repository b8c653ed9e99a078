// Stand-in for androidx.compose.animation.core.Transition.TransitionAnimationState: the animated value of a transition.
package unnamed;

public final class StateTarget {
    public final MutableState value;

    public StateTarget(Object initial) {
        this.value = ComposeRuntime.mutable(initial);
    }

    /** Moves to the target; this runtime shows the end state at once. */
    public void animate(Object from, Object to, MotionSpec spec) {
        value.setValue(to);
    }

    public void snap(Object to, MotionSpec spec) {
        value.setValue(to);
    }
}

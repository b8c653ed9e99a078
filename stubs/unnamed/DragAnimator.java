// Stand-in for the owner of an anchored-drag animation (AnchoredDraggableState.anchoredDrag): runs an animation toward a target, suspending.
package unnamed;

public abstract class DragAnimator {
    /** Animates from the current position toward target with the given velocity; resumes continuation when done. */
    public abstract Object animate(Object target, Object spec, float velocity, float offset, Continuation continuation);
}

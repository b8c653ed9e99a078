// Stand-in for the animation state of a bring-into-view scroll: how far it has scrolled so far (px).
package unnamed;

public final class MotionState {
    public float scrolled;
}

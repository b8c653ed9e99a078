// Stand-in for the state of a drag-to-offset control (scroll-like): the offset in px, its limit and the sub-pixel remainder.
package unnamed;

public final class DragState {
    public final MutableIntState offset = new MutableIntState(0);
    public final MutableIntState limit = new MutableIntState(0);
    public float remainder;
}

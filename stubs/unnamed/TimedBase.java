// Stand-in for the base of a drag or fling sample that a gesture tracker holds as its current state.
package unnamed;

public class TimedBase {
    public PointerSample pointer;
    public long time;
    public boolean active;
}

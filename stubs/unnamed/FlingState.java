// Stand-in for the fling phase of a drag: its status and whether it runs.
package unnamed;

public final class FlingState extends TimedBase {
    public FlingStatus status;
}

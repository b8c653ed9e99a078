// Stand-in for the owner of a resettable computed state: its timer state, reset flag, computation and result.
package unnamed;

public abstract class ResetOwner {
    public final Timing state = new Timing();
    public final MutableState resetting = ComposeRuntime.mutable(false);
    public final MutableState result = ComposeRuntime.mutable(null);

    /** The value for key. */
    public abstract Object compute(Object key);

    /** The pending timer, last update time and current value. */
    public static final class Timing {
        public final java.util.Timer timer = new java.util.Timer(true);
        public long lastUpdate = Long.MIN_VALUE;
        public final MutableState current = ComposeRuntime.mutable(null);
    }
}

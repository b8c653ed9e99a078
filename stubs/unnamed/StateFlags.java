// Stand-in for the state of which border sides to draw: two observable flags.
package unnamed;

public final class StateFlags {
    public final MutableState showLeft = ComposeRuntime.mutable(Boolean.FALSE);
    public final MutableState showRight = ComposeRuntime.mutable(Boolean.FALSE);
}

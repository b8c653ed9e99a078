// Stand-in for the state a position-tracking pointerInput handler reads: the shield status it shows and where the pointer is.
package unnamed;

public final class PointerModifierState {
    public ShieldStatus status;
    public PointerPosition position;
}

// Stand-in for a mutable holder of the last pointer position (a packed Offset).
package unnamed;

public final class PointerPosition {
    public long value;
}

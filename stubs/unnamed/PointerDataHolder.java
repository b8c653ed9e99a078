// Stand-in for the holder of the view configuration captured when a pointer block is set up.
package unnamed;

public final class PointerDataHolder {
    public PointerState state;
}

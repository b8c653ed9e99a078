// Stand-in for the NodeCoordinator state a parent layer sets on the layer it wraps (clipping to its bounds).
package unnamed;

public abstract class LayoutBase extends LayoutNodeWrapper {
    public boolean clipToBounds;
}

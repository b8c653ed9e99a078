// Stand-in for the NodeCoordinator a layout modifier wraps, seen through its lookahead delegate.
package unnamed;

public interface ChainCoordinator {
    MeasureDelegate delegate();
}

package unnamed;

public abstract interface ScrollRequester extends NodeTrait {

    /**
     * Takes a suspend frame as its last argument, so callers pass their continuation.
     */
    Object bringIntoView(Coordinates coordinates, BoundsSource boundsSource, SuspendFrame frame);
}

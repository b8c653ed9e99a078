// Stand-in for the handle that ties an ObserverEntry to its ObserverBase and an optional parent.
package unnamed;

public final class ObserverHandle {
    public final Object parent;
    public final ObserverBase owner;

    public ObserverHandle(Object parent, ObserverBase owner) {
        this.parent = parent;
        this.owner = owner;
    }
}

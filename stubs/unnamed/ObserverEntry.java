// Stand-in for a cancellable entry registered on an ObserverBase; cancel takes it off again.
package unnamed;

public final class ObserverEntry extends ToggleItem {
    public final ObserverBase owner;
    public final ObserverHandle handle;

    public ObserverEntry(ObserverBase owner, ObserverHandle handle) {
        this.owner = owner;
        this.handle = handle;
    }

    public void cancel() {
        owner.items.remove(this);
    }
}

// Stand-in for the owner's OnPositionedDispatcher: tells layout nodes' position listeners after they move.
package unnamed;

public final class NodeObserver {
    public final ComposeHostView host;

    public NodeObserver(ComposeHostView host) {
        this.host = host;
    }
}

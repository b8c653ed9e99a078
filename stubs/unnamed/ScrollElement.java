// Stand-in for ScrollableElement (Modifier.scrollable): the gesture half of a scroll; the layout half (ScrollLayoutElement) scrolls on drag too.
package unnamed;

/**
 * Creates a bare NodeBase and ignores updates, so unlike Compose's scrollable it handles no drag
 * or fling.
 */
public final class ScrollElement extends KeyBase {
    public final Object state;
    public final Orientation orientation;
    public final InteractionSpec interactions;
    public final boolean enabled;

    public ScrollElement(Object state, Orientation orientation, InteractionSpec interactions, boolean enabled) {
        this.state = state;
        this.orientation = orientation;
        this.interactions = interactions;
        this.enabled = enabled;
    }

    @Override
    public NodeBase create() {
        return new NodeBase();
    }

    @Override
    public void update(NodeBase node) {
    }

    public boolean equals(Object o) {
        return o instanceof ScrollElement && ((ScrollElement) o).state == state && ((ScrollElement) o).orientation == orientation && ((ScrollElement) o).enabled == enabled;
    }

    public int hashCode() {
        return System.identityHashCode(state);
    }
}

// Stand-in for ScrollingLayoutElement: measures the content unbounded and shows it from the scroll offset.
package unnamed;

public final class ScrollLayoutElement extends KeyBase {
    public final ScrollState state;

    public ScrollLayoutElement(ScrollState state) {
        this.state = state;
    }

    @Override
    public NodeBase create() {
        return new ScrollSupport.Element(state).create();
    }

    @Override
    public void update(NodeBase node) {
        ((ScrollSupport.Node) node).state = state;
    }

    public boolean equals(Object o) {
        return o instanceof ScrollLayoutElement && ((ScrollLayoutElement) o).state == state;
    }

    public int hashCode() {
        return System.identityHashCode(state);
    }
}

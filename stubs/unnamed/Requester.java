// Stand-in for the bring-into-view requester node: the scroll container it asks, and a child's bounds in that container.
package unnamed;

public final class Requester {
    public ScrollNode scroller;

    /** The bounds provider's rect, or null when the child is not attached. */
    public static Rect localBounds(Requester requester, LayoutHandle coordinates, SocketSupplier boundsProvider) {
        if (!coordinates.isAttached()) return null;
        return (Rect) boundsProvider.invoke();
    }
}

// Stand-in for androidx.compose.foundation.gestures.ContentInViewNode: brings requested bounds into a scroll viewport.
package unnamed;

public final class ScrollNode {
    /** Viewport size packed width << 32 | height; -1 until placed. */
    public long viewportSize = -1L;
    public final RequestQueue requests = new RequestQueue();
    public boolean pending;
    /** The bounds of the focused child, or null. */
    public SocketSupplier focusedBounds = () -> null;
    public Orientation orientation = Orientation.Vertical;

    public long containerSize() {
        return viewportSize;
    }

    /** How far to scroll (packed x << 32 | y, in float bits) so bounds lies within a container of the size. */
    public long revealOffset(Rect bounds, long containerSize, long ignored) {
        float size = orientation == Orientation.Vertical ? (int) containerSize : (int) (containerSize >> 32);
        float start = orientation == Orientation.Vertical ? bounds.top : bounds.left;
        float end = orientation == Orientation.Vertical ? bounds.bottom : bounds.right;
        float delta = start < 0 ? start : end > size ? Math.min(start, end - size) : 0f;
        return orientation == Orientation.Vertical ? GeneralUtils.packFloatPair(0f, delta) : GeneralUtils.packFloatPair(delta, 0f);
    }

    /** Whether bounds (moved by offset) lies wholly inside the viewport; mask bits 1 and 2 take offset and size 0. */
    public static boolean isFullyVisible(ScrollNode node, Rect bounds, long offset, long size, int mask) {
        long o = (mask & 1) != 0 ? 0L : offset;
        float dy = Float.intBitsToFloat((int) o), dx = Float.intBitsToFloat((int) (o >> 32));
        int w = (int) (node.viewportSize >> 32), h = (int) node.viewportSize;
        return bounds.left + dx >= 0 && bounds.top + dy >= 0 && bounds.right + dx <= w && bounds.bottom + dy <= h;
    }

    /** The scroll still to go to show the newest request (0 when none), less what motion has scrolled. */
    public Object destination(MotionState motion, long ignored) {
        ElementList items = requests.items;
        if (items.size == 0) return 0f;
        Rect bounds = (Rect) ((Request) items.content[items.size - 1]).bounds.invoke();
        if (bounds == null) return 0f;
        long delta = revealOffset(bounds, containerSize(), 0L);
        float d = orientation == Orientation.Vertical ? Float.intBitsToFloat((int) delta) : Float.intBitsToFloat((int) (delta >> 32));
        return d - motion.scrolled;
    }
}

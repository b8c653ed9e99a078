// Stand-in for an R8-merged helper class: RangeUtils' range helpers, layout-coordinate bounds, a text layout's bidi run direction, observed reads of a node and a small-difference test.
package unnamed;

public final class IndexClamp extends RangeUtils {
    /** The coordinator's bounds in the window (the root's space here). */
    public static Rect boundsInWindow(NodeWrapper coordinator, boolean clipBounds) {
        return coordinator.boundingBoxOf(coordinator, clipBounds).shift(PackedOffset.pack((int) (coordinator.positionInRoot() >> 32), (int) coordinator.positionInRoot()));
    }

    /** The layout's own bounds, in its space. */
    public static Rect toRect(LayoutHandle layout, boolean clipBounds) {
        return layout.boundingBoxOf(layout, clipBounds);
    }

    /** The direction of the bidi run holding the character at offset. */
    public static ResolvedTextDirection bidiRunDirection(LayoutResult layout, int offset) {
        int length = layout.paragraph.getText().length();
        if (length == 0) return ResolvedTextDirection.Ltr;
        return layout.paragraph.isRtlCharAt(Math.min(offset, length - 1)) ? ResolvedTextDirection.Rtl : ResolvedTextDirection.Ltr;
    }

    /** ObserverModifierNode.observeReads: runs block for node (the node re-runs it itself when it is told of a change). */
    public static void runOnNode(NodeBase node, SocketSupplier block) {
        block.invoke();
    }

    /** Whether a difference is too small to show (below Compose's 0.01 displacement threshold). */
    public static boolean isWithinTolerance(float difference) {
        return Math.abs(difference) < 0.01f;
    }
}

// Stand-in for androidx.compose.ui.layout.LayoutCoordinates: where a laid-out layer is, for mapping positions (float offsets, packed) between layers.
package unnamed;

public interface LayoutHandle {
    boolean isAttached();

    /** The point given in this layer's space, in the root's. */
    long positionOf(long local);

    /** Position in this layer of position pos in source. */
    default long positionOf(LayoutHandle source, long pos) {
        long inRoot = source.positionOf(pos), origin = positionOf(0L);
        return PackedOffset.pack(PackedOffset.unpackX(inRoot) - PackedOffset.unpackX(origin), PackedOffset.unpackY(inRoot) - PackedOffset.unpackY(origin));
    }

    /** Position in this layer of source's origin. */
    default long localPositionOf(LayoutHandle source, boolean includeMotion) {
        return positionOf(source, 0L);
    }

    default long transformPoint(long local) {
        return positionOf(local);
    }

    /** Bounds of source in this layer's space. */
    Rect boundingBoxOf(LayoutHandle source, boolean clipBounds);

    /** Sets the block of the graphics layer this layer is drawn in. */
    void updateBlock(Dispatcher layerBlock, boolean forceUpdate);
}

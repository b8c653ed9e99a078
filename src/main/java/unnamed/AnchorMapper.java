/*
 * Converts points packed into one long, with the x float's bits in the high 32 bits and y's in the
 * low 32, between two layout handles and a text layout. clampToBounds pins a point inside the
 * start anchor's box, the two apply methods translate between the handles, and toIndex and
 * isInBounds pass the result to the layout's paragraphs. startAnchor starts null, so until a
 * caller assigns it, points pass through untranslated and clamping uses Rect.Zero.
 */
package unnamed;

public final class AnchorMapper {

    public final LayoutResult scale;

    public LayoutHandle startAnchor;

    public LayoutHandle endAnchor;

    public AnchorMapper(LayoutResult scale, LayoutHandle endAnchor) {
        this.scale = scale;
        this.startAnchor = null;
        this.endAnchor = endAnchor;
    }

    /**
     * The start anchor's box is used only when startAnchor is attached and endAnchor is non-null;
     * a null or detached start anchor, or a missing end anchor, leaves the bounds at Rect.Zero.
     */
    public final long clampToBounds(long j) {
        LayoutHandle anchor = this.startAnchor;
        Rect bounds = Rect.Zero;
        if (anchor != null) {
            Rect box;
            if (anchor.isAttached()) {
                LayoutHandle end = this.endAnchor;
                if (end != null) {
                    box = end.boundingBoxOf(anchor, true);
                } else {
                    box = null;
                }
            } else {
                box = bounds;
            }
            if (box != null) {
                bounds = box;
            }
        }
        // Each axis is pinned on its own: with left 0 and right 100, x 150 becomes 100, x -5
        // becomes 0 and x 40 stays. A NaN coordinate fails both comparisons and passes through
        // unchanged.
        int xBits = (int) (j >> 32);
        float x = bounds.left;
        if (!(Float.intBitsToFloat(xBits) < x)) {
            x = bounds.right;
            if (!(Float.intBitsToFloat(xBits) > x)) {
                x = Float.intBitsToFloat(xBits);
            }
        }
        int yBits = (int) (j & 0xffffffffL);
        float y = bounds.top;
        if (!(Float.intBitsToFloat(yBits) < y)) {
            y = bounds.bottom;
            if (!(Float.intBitsToFloat(yBits) > y)) {
                y = Float.intBitsToFloat(yBits);
            }
        }
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * z chooses whether the point is clamped first; either way it is moved into the start anchor's
     * space before the paragraphs pick the character offset.
     */
    public final int toIndex(long j, boolean z) {
        if (z) {
            j = clampToBounds(j);
        }
        return this.scale.paragraphs.offsetForPosition(this.applyStartAnchor(j));
    }

    /**
     * Always clamps, then takes the line under y and accepts x only between that line's left and
     * right edges, both ends included.
     */
    public final boolean isInBounds(long j) {
        long position = this.applyStartAnchor(clampToBounds(j));
        float y = Float.intBitsToFloat((int) (position & 4294967295L));
        LayoutResult scale = this.scale;
        int line = scale.paragraphs.getLineForVerticalPosition(y);
        return Float.intBitsToFloat((int) (position >> 32)) >= scale.lineLeft(line) && Float.intBitsToFloat((int) (position >> 32)) <= scale.lineRight(line);
    }

    /**
     * Both handles must be attached for any translation; otherwise the point is returned as given.
     * applyEndAnchor makes the same checks with the handles' roles swapped.
     */
    public final long applyStartAnchor(long x) {
        LayoutHandle handle = this.startAnchor;
        if (handle != null && handle.isAttached() && (handle = this.endAnchor) != null) {
            if (!handle.isAttached()) {
                handle = null;
            }
            if (handle != null) {
                return this.startAnchor.positionOf(handle, x);
            }
        }
        return x;
    }

    public final long applyEndAnchor(long x) {
        LayoutHandle handle = this.startAnchor;
        if (handle != null && handle.isAttached() && (handle = this.endAnchor) != null) {
            if (!handle.isAttached()) {
                handle = null;
            }
            if (handle != null) {
                return handle.positionOf(this.startAnchor, x);
            }
        }
        return x;
    }
}

/*
 * Layout wrapper node that hands all intrinsic sizing and measurement to its LayoutModifier,
 * passing itself and the wrapped node each time. An optional DelegatingMeasurable overlay holds
 * alignment lines. It is created up front when the host has a measure delegate, or later through
 * ensureOverlay. Drawing delegates to the wrapped node, and the debug bounds outline is added only
 * when this node's size or offset differs from the wrapped node's.
 */
package unnamed;

public final class ModifiedLayoutNode extends NodeWrapper {

    public static final DebugPaint BOUNDS_PAINT;

    public LayoutModifier modifier;
    public DelegatingMeasurable overlay;

    static {
        // Shared debug paint: BOUNDS_COLOR, 1-pixel stroke, style 1. It is built once for every
        // instance.
        DebugPaint paint = FileUtils.newPaint();
        int alpha = Constants.BOUNDS_ALPHA;
        paint.setColor(Constants.BOUNDS_COLOR);
        paint.setStrokeWidth(1.0F);
        paint.setStyle(1);
        BOUNDS_PAINT = paint;
    }

    public ModifiedLayoutNode(LayoutNode host, LayoutModifier modifier) {
        super(host);
        this.modifier = modifier;
        overlay = host.measureDelegate != null ? new DelegatingMeasurable(this) : null;
        // A modifier whose layout node carries flag 0x200 is rejected: the constructor logs the
        // invalid state and throws.
        if ((((NodeBase) modifier).layoutNode.flags & 0x200) != 0) {
            Assertions.fail();
            throw null;
        }
    }

    @Override
    public final int measureMinWidth(int width) {
        // Each intrinsic query passes this node and the wrapped node to the modifier; getClass
        // throws if nothing is wrapped.
        LayoutModifier modifier = this.modifier;
        NodeWrapper wrapped = this.wrapped;
        wrapped.getClass();
        return modifier.minWidth(this, wrapped, width);
    }

    @Override
    public final void ensureOverlay() {
        if (overlay == null) {
            overlay = new DelegatingMeasurable(this);
        }
    }

    @Override
    public final AlignmentLinesHolder getOverlay() {
        return overlay;
    }

    @Override
    public final NodeBase getLayoutNode() {
        return ((NodeBase) modifier).node;
    }

    @Override
    public final int measureMaxWidth(int width) {
        LayoutModifier modifier = this.modifier;
        NodeWrapper wrapped = this.wrapped;
        wrapped.getClass();
        return modifier.maxWidth(this, wrapped, width);
    }

    @Override
    public final int measureMinHeight(int height) {
        LayoutModifier modifier = this.modifier;
        NodeWrapper wrapped = this.wrapped;
        wrapped.getClass();
        return modifier.minHeight(this, wrapped, height);
    }

    @Override
    public final PlaceableItem remeasure(long constraints) {
        // Order matters: prepareMeasure, then the modifier's measure result is stored, then
        // finishMeasure. The node returns itself as the placeable.
        prepareMeasure(constraints);
        LayoutModifier modifier = this.modifier;
        NodeWrapper wrapped = this.wrapped;
        wrapped.getClass();
        setMeasuredResult(modifier.measure(this, wrapped, constraints));
        finishMeasure();
        return this;
    }

    @Override
    public final int measureMaxHeight(int height) {
        LayoutModifier modifier = this.modifier;
        NodeWrapper wrapped = this.wrapped;
        wrapped.getClass();
        return modifier.maxHeight(this, wrapped, height);
    }

    @Override
    public final void drawContent(long position, float alpha, Dispatcher dispatcher) {
        drawBase(position, alpha, dispatcher);
        // While the layer painter draws, the wrapped node borrows this node's clipToBounds. The
        // flag is then reset to false so it does not persist into later draws. Detached nodes draw
        // only their base.
        if (!isDetached) {
            beginClip();
            LayoutBase wrapped = this.wrapped;
            wrapped.getClass();
            wrapped.clipToBounds = clipToBounds;
            getLayerPainter().draw();
            wrapped.clipToBounds = false;
        }
    }

    @Override
    public final void drawBounds(DrawScope scope, DrawParams params) {
        NodeWrapper wrapped = this.wrapped;
        wrapped.getClass();
        wrapped.drawWrapped(scope, params);
        if (NodeOwners.ownerOf(context).getShowLayoutBounds()) {
            NodeWrapper wrapped1 = this.wrapped;
            // outline only when this node differs in size or offset from the wrapped one
            if (wrapped1 != null && (!PackedOffset.equal(this.measuredSize, wrapped1.measuredSize) || !PackedOffset.equal(wrapped1.position, 0L))) {
                // measuredSize packs width in the high 32 bits and height in the low 32 bits. For
                // a 100x40 node the outline runs from (0.5, 0.5) to (99.5, 39.5), which keeps the
                // 1-pixel stroke inside the bounds.
                long size = this.measuredSize;
                scope.drawRect(0.5F, 0.5F, (int) (size >> 32) - 0.5F, (int) (size & 0xffffffffL) - 0.5F, BOUNDS_PAINT);
            }
        }
    }

    @Override
    public final int getAlignmentLine(AlignmentLine line) {
        // With an overlay, a line missing from its map returns Integer.MIN_VALUE instead of being
        // computed. Without an overlay, the position is computed by GeneralUtils.
        AlignmentLinesHolder holder = overlay;
        if (holder != null) {
            AlignmentLineMap map = holder.alignmentLines;
            int index = map.indexOf(line);
            if (index >= 0) {
                return map.values[index];
            }
            return Integer.MIN_VALUE;
        }
        return GeneralUtils.getAlignmentPosition(this, line);
    }

    public final void setModifier(LayoutModifier modifier) {
        // Unlike the constructor, this only logs and keeps the old modifier when a different
        // modifier's layout node has flag 0x200. An equal modifier is always stored.
        if (!modifier.equals(this.modifier) && (((NodeBase) modifier).layoutNode.flags & 0x200) != 0) {
            Assertions.fail();
            return;
        }
        this.modifier = modifier;
    }
}

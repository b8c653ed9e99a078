/*
 * Collects alignment-line positions for one layout node into `values`. Type 0 reads each wrapper's
 * own measure results; any other type reads the wrapper's lookahead. recalculate rebuilds the map
 * by visiting the children through a Callback and then adding the outer wrapper's lines.
 * putAlignmentLine moves one child position into this node's space by following the `wrapped`
 * chain. The pending flags feed isDirty, which resolveProvider uses to pick lastSource, and
 * invalidate turns them into remeasure or layout requests on every ancestor.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class AlignmentLineTracker {

    /**
     * Chooses the measurement source for the three lookup methods: 0 uses the wrapper itself, and
     * every other value uses its lookahead, which must be non-null.
     */
    public final int type;
    public final LayoutNode node;
    public LayoutNode lastSource;
    public boolean hasPendingChildChange;
    public boolean hasPendingSizeChange;
    public boolean hasPendingPlacementChange;
    public final HashMap values;
    public boolean valid;
    public boolean needsRemeasure;
    public boolean needsRelayout;

    public AlignmentLineTracker(LayoutNode node, int type) {
        this.type = type;
        this.node = node;
        this.valid = true;
        this.values = new HashMap();
    }

    public final void putAlignmentLine(AlignmentLine line, int providedPosition, NodeWrapper wrapper) {
        // The position is packed as two float bit patterns, x in the high 32 bits and y in the low
        // 32, and both halves start at the provided value; a provided 10 becomes (10.0, 10.0).
        float initial = (float) providedPosition;
        long initialX = (long) Float.floatToRawIntBits(initial);
        long initialY = (long) Float.floatToRawIntBits(initial);
        long high = initialX << 32;
        long low = initialY & 4294967295L;

        while (true) {
            long position = high | low;
            while (true) {
                switch (this.type) {
                    case 0: {
                        LayoutModifier layoutModifier = wrapper.layer;
                        if (layoutModifier != null) {
                            PaintNode paintNode = (PaintNode) layoutModifier;
                            float[] matrix = paintNode.getMatrix();
                            if (!paintNode.isIdentity) {
                                // The layer's matrix is applied only when it is not the identity,
                                // and the wrapper's own offset is then added.
                                position = MatrixUtils.map(position, matrix);
                            }
                        }
                        position = PackedOffset.plus(position, wrapper.position);
                        break;
                    }
                    default: {
                        NodeWrapper lookahead = wrapper.getLookahead();
                        lookahead.getClass();
                        long offset = lookahead.position;
                        // The lookahead offset holds integer halves, so each half is converted to
                        // float bits before the add; an offset of (3, 5) is added as (3.0, 5.0).
                        long x = (long) Float.floatToRawIntBits((int) (offset >> 32));
                        position = PackedOffset.plus((long) Float.floatToRawIntBits((int) (offset & 4294967295L)) & 4294967295L | x << 32, position);
                        break;
                    }
                }

                wrapper = wrapper.wrapped;
                wrapper.getClass();
                // Until the outer wrapper is reached, a wrapper that reports this line itself
                // restarts the walk from its own value and drops the offsets gathered so far;
                // otherwise the same position is carried on to the next wrapper.
                if (!wrapper.equals(this.node.outerWrapper())) {
                    if (this.getAlignmentLines(wrapper).containsKey(line)) {
                        float value = this.getAlignmentValue(wrapper, line);
                        long valueX = (long) Float.floatToRawIntBits(value);
                        long valueY = (long) Float.floatToRawIntBits(value);
                        high = valueX << 32;
                        low = valueY & 4294967295L;
                        break;
                    }
                    continue;
                }

                // Horizontal lines take the y half and all other lines the x half, rounded; a y of
                // 12.6 is stored as 13.
                int round = Math.round(line instanceof HorizontalAlignmentLine ? Float.intBitsToFloat((int) (position & 4294967295L)) : Float.intBitsToFloat((int) (position >> 32)));
                HashMap values = this.values;
                // A second position for the same line is combined with the stored one by the
                // line's merger instead of replacing it.
                if (values.containsKey(line)) {
                    int existing = ((Number) MapUtils.getValue(line, values)).intValue();
                    HorizontalAlignmentLine firstBaseline = Baselines.FIRST;
                    round = ((Number) line.merger.invoke(existing, round)).intValue();
                }

                values.put(line, round);
                return;
            }
        }
    }

    public final Map getAlignmentLines(NodeWrapper wrapper) {
        switch (this.type) {
            case 0:
                return wrapper.getMeasureResult().getAlignmentLines();
            default:
                LayoutNodeWrapper lookahead = wrapper.getLookahead();
                lookahead.getClass();
                return lookahead.getMeasureResult().getAlignmentLines();
        }
    }

    public final int getAlignmentValue(NodeWrapper wrapper, AlignmentLine alignmentLine) {
        int value;
        switch (this.type) {
            case 0:
                value = wrapper.alignmentValue(alignmentLine);
                break;
            default:
                MeasuredNode lookahead = wrapper.getLookahead();
                lookahead.getClass();
                value = lookahead.alignmentValue(alignmentLine);
        }

        return value;
    }

    /**
     * Remeasure and the three pending flags make the tracker dirty; needsRelayout alone does not.
     */
    public final boolean isDirty() {
        return this.needsRemeasure || this.hasPendingChildChange || this.hasPendingSizeChange || this.hasPendingPlacementChange;
    }

    public final boolean hasAlignmentProvider() {
        this.resolveProvider();
        return this.lastSource != null;
    }

    /**
     * Sets valid to true, then turns the flags into requests on the parent and this node and
     * recurses into the parent's tracker, climbing until a node without a parent.
     */
    public final void invalidate() {
        this.valid = true;
        LayoutNode layoutNode = this.node;
        LayoutNode parent = layoutNode.parentNode();
        if (parent == null) {
            return;
        }

        // A parent remeasure takes precedence; a child change or relayout asks the parent only for
        // layout.
        if (this.needsRemeasure) {
            parent.requestRemeasure();
        } else if (this.hasPendingChildChange || this.needsRelayout) {
            parent.requestLayout();
        }

        if (this.hasPendingSizeChange) {
            layoutNode.requestRemeasure();
        }

        if (this.hasPendingPlacementChange) {
            layoutNode.requestLayout();
        }

        parent.alignmentTracker().invalidate();
    }

    public final void recalculate() {
        HashMap values = this.values;
        // Children are visited before the outer wrapper's lines are added, so putAll lets the
        // node's own value replace a child's value for the same line.
        values.clear();
        Callback callback = new Callback(0, this);
        LayoutNode layoutNode = this.node;
        layoutNode.forEachChild(callback);
        values.putAll(this.getAlignmentLines(layoutNode.outerWrapper()));
        this.valid = false;
    }

    public final void resolveProvider() {
        // A dirty node is its own source. A clean node without a parent keeps its previous
        // lastSource.
        boolean isDirty = this.isDirty();
        LayoutNode provider = this.node;
        if (!isDirty) {
            LayoutNode parent = provider.parentNode();
            if (parent == null) {
                return;
            }

            // The parent's source is adopted when it is dirty. Otherwise a clean previous source
            // makes its parent re-resolve, and that parent's source is taken; a missing or dirty
            // previous source leaves lastSource unchanged.
            provider = parent.alignmentTracker().lastSource;
            if (provider == null || !provider.alignmentTracker().isDirty()) {
                LayoutNode previous = this.lastSource;
                if (previous == null || previous.alignmentTracker().isDirty()) {
                    return;
                }

                LayoutNode previousParent = previous.parentNode();
                if (previousParent != null) {
                    AlignmentLineTracker tracker = previousParent.alignmentTracker();
                    if (tracker != null) {
                        tracker.resolveProvider();
                    }
                }

                LayoutNode currentParent = previous.parentNode();
                if (currentParent != null) {
                    AlignmentLineTracker tracker = currentParent.alignmentTracker();
                    if (tracker != null) {
                        provider = tracker.lastSource;
                    } else {
                        provider = null;
                    }
                } else {
                    provider = null;
                }
            }
        }

        this.lastSource = provider;
    }
}

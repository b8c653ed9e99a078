/*
 * Each method reads owner.modifier and owner.wrapped afresh on every call instead of caching them,
 * so it always uses whatever modifier and wrapped coordinator the host holds at that moment. The
 * modifier gets this object as its measuring scope and the wrapped coordinator's delegate as the
 * child, so every intrinsic query and every measurement pass through it.
 */
package unnamed;

/**
 * Measures through the owner's layout modifier, passing it the delegate of the
 * coordinator that the owner wraps.
 */
public final class DelegatingMeasurable extends MeasureDelegate {
    /**
     * Also handed to the superclass; consulted on every query.
     */
    public final LayoutModifierHost owner;

    public DelegatingMeasurable(LayoutModifierHost owner) {
        super(owner);
        this.owner = owner;
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        LayoutModifierHost host = this.owner;
        LayoutModifier modifier = host.modifier;
        ChainCoordinator wrapped = host.wrapped;
        MeasureDelegate delegate = wrapped.delegate();
        // The same three-step lookup of modifier, wrapped coordinator and delegate is repeated in
        // each intrinsic method.
        return modifier.maxIntrinsicWidth(this, delegate, i);
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        LayoutModifierHost host = this.owner;
        LayoutModifier modifier = host.modifier;
        ChainCoordinator wrapped = host.wrapped;
        MeasureDelegate delegate = wrapped.delegate();
        return modifier.minIntrinsicWidth(this, delegate, i);
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        LayoutModifierHost host = this.owner;
        LayoutModifier modifier = host.modifier;
        ChainCoordinator wrapped = host.wrapped;
        MeasureDelegate delegate = wrapped.delegate();
        return modifier.maxIntrinsicHeight(this, delegate, i);
    }

    @Override
    public final PlaceableItem measure(long j) {
        // Constraints are recorded before the modifier measures; applyMeasureResult then stores
        // the modifier's result on this object, which is why this object is returned as the
        // placeable.
        recordConstraints(j);
        new MeasureConstraints(j);
        LayoutModifierHost host = this.owner;
        LayoutModifier modifier = host.modifier;
        ChainCoordinator wrapped = host.wrapped;
        MeasureDelegate delegate = wrapped.delegate();
        applyMeasureResult(modifier.measure(this, delegate, j));
        return this;
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        LayoutModifierHost host = this.owner;
        LayoutModifier modifier = host.modifier;
        ChainCoordinator wrapped = host.wrapped;
        MeasureDelegate delegate = wrapped.delegate();
        return modifier.minIntrinsicHeight(this, delegate, i);
    }

    @Override
    public final int alignmentLine(AlignmentLine line) {
        // The computed position is recorded in the alignment cache together with the line before
        // being returned to the caller.
        int position = GeneralUtils.getAlignmentPosition(this, line);
        AlignmentCache.record(position, line);
        return position;
    }
}

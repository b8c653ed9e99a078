/*
 * Scroll adapter that passes scroll dispatch, direction and pixel conversion to a wrapped adapter
 * but answers the can-scroll queries from two derived states. Both states come from the same
 * DualSizeHolder, with selector 0 for backward and 1 for forward. Their answers therefore follow
 * that holder, not the delegate.
 */
package unnamed;

public final class DelegatingScrollState implements ScrollAdapter {
    public final ScrollAdapter delegate;
    public final DerivedState canScrollBackwardState;

    public DelegatingScrollState(ScrollAdapter scrollState, DualSizeHolder dualSizeHolder) {
        DualSizeHolder dualSizeHolder2 = dualSizeHolder;
        this.delegate = scrollState;
        this.canScrollBackwardState = StateFactory.derive(new ComparisonSupplier(dualSizeHolder2, 0));
        this.canScrollForwardState = StateFactory.derive(new ComparisonSupplier(dualSizeHolder2, 1));
    }

    public final DerivedState canScrollForwardState;

    /** Over the remembered scrollable state of a text field: its onDelta scrolls the field. */
    public DelegatingScrollState(StateHolder holder, DualSizeHolder dualSizeHolder) {
        this(new DeltaScrollState((Dispatcher) holder.state), dualSizeHolder);
    }

    @Override
    public final Object dispatchScroll(RefreshSource refreshSource, Velocity velocity, ContinuationImpl continuationImpl) {
        return this.delegate.dispatchScroll(refreshSource, velocity, continuationImpl);
    }

    @Override
    public final boolean canScrollForward() {
        // Reads the derived value, so the delegate's own forward answer is never asked.
        return ((Boolean) this.canScrollForwardState.getValue()).booleanValue();
    }

    @Override
    public final boolean isReverseDirection() {
        return this.delegate.isReverseDirection();
    }

    @Override
    public final boolean canScrollBackward() {
        return ((Boolean) this.canScrollBackwardState.getValue()).booleanValue();
    }

    @Override
    public final float toPixels(float f) {
        return this.delegate.toPixels(f);
    }
}

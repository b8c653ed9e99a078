// Stand-in for androidx.compose.foundation.gestures.DefaultScrollableState: scrolls by handing each delta to onDelta.
package unnamed;

public final class DeltaScrollState implements ScrollAdapter {
    public final Dispatcher onDelta;

    public DeltaScrollState(Dispatcher onDelta) {
        this.onDelta = onDelta;
    }

    /** Scrolls run no animation here: drags reach onDelta through toPixels. */
    @Override
    public Object dispatchScroll(RefreshSource priority, Velocity velocity, ContinuationImpl continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public boolean canScrollForward() {
        return true;
    }

    @Override
    public boolean isReverseDirection() {
        return false;
    }

    @Override
    public boolean canScrollBackward() {
        return true;
    }

    /** dispatchRawDelta: the part of delta that onDelta consumed. */
    @Override
    public float toPixels(float delta) {
        return ((Number) onDelta.invoke(delta)).floatValue();
    }
}

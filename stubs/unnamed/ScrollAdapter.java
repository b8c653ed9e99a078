// Stand-in for androidx.compose.foundation.gestures.ScrollableState.
package unnamed;

public interface ScrollAdapter {
    Object dispatchScroll(RefreshSource priority, Velocity velocity, ContinuationImpl continuation);

    boolean canScrollForward();

    boolean isReverseDirection();

    boolean canScrollBackward();

    float toPixels(float value);
}

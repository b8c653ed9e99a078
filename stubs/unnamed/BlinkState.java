// Stand-in for androidx.compose.foundation.text.CursorAnimationState: the cursor's alpha, blinking when animated.
package unnamed;

public final class BlinkState extends ChartAnimation {
    public final boolean animate;
    public final MutableState cursorAlpha = ComposeRuntime.mutable(1f);

    public BlinkState(boolean animate) {
        this.animate = animate;
    }

    /** Flips the cursor between shown and hidden (a blink step); fixed at shown when not animated. */
    public void blink() {
        cursorAlpha.setValue(animate && (Float) cursorAlpha.getValue() != 0f ? 0f : 1f);
    }

    @Override
    public float value() {
        return (Float) cursorAlpha.getValue();
    }

    @Override
    public void show() {
        cursorAlpha.setValue(1f);
    }
}

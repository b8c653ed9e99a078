// Stand-in for androidx.compose.foundation.text.CursorAnimationState: the cursor's alpha, blinking when animated.
package unnamed;

public final class BlinkState {
    public final boolean animate;
    public final MutableState cursorAlpha = ComposeRuntime.mutableStateOf(1f);

    public BlinkState(boolean animate) {
        this.animate = animate;
    }

    /** Flips the cursor between shown and hidden (a blink step); fixed at shown when not animated. */
    public void blink() {
        cursorAlpha.setValue(animate && (Float) cursorAlpha.getValue() != 0f ? 0f : 1f);
    }
}

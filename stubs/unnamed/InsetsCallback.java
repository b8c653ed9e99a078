// Stand-in for WindowInsetsAnimationCompat.Callback: told as an insets animation prepares, starts, moves and ends.
package unnamed;

import java.util.List;

public abstract class InsetsCallback {
    public final int dispatchMode;
    /** The insets the last animation was prepared for. */
    public InsetsSnapshot dispatchedInsets;

    public InsetsCallback(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public void onPrepare(InsetsAnimation animation) {
    }

    /** Called at the start; returns the bounds children see. */
    public IO onApplyWindowInsetsCompat(InsetsAnimation animation, IO bounds) {
        return bounds;
    }

    /** Called on every frame with the current insets. */
    public abstract InsetsSnapshot onApplyWindowInsets(InsetsSnapshot insets, List animations);

    public void onEnd(InsetsAnimation animation) {
    }
}

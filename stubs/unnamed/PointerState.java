// Stand-in for androidx.compose.ui.platform.ViewConfiguration: the pointer thresholds of the host view.
package unnamed;

public final class PointerState {
    public final float touchSlop;

    public PointerState(float touchSlop) {
        this.touchSlop = touchSlop;
    }
}

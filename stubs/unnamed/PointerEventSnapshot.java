// Stand-in for androidx.compose.ui.input.pointer.PointerEvent: the changes of one input event, with the MotionEvent it came from.
package unnamed;

import android.view.MotionEvent;
import java.util.List;

public final class PointerEventSnapshot {
    public final List<PointerInputChange> changes;
    public final MotionEvent motionEvent;

    public PointerEventSnapshot(List changes, MotionEvent motionEvent) {
        this.changes = changes;
        this.motionEvent = motionEvent;
    }

    /** The mouse buttons held (MotionEvent.BUTTON_*), 0 for touch. */
    public final int getButtons() {
        return motionEvent != null ? motionEvent.getButtonState() : 0;
    }
}

/*
 * Mutable state for one drag: an animated progress that starts at 0, start and end offsets, a
 * visible flag that decides isActive, the drag amount, and lists of pointers and pending events.
 */
package unnamed;

import java.util.ArrayList;

public final class DragSession {
    public final AnimatedValue progress = new AnimatedValue(0.0f, null, null, 2);
    public float startOffset;
    public float endOffset;
    public final MutableState visible = ComposeRuntime.mutable(Boolean.FALSE);
    public final LongValue dragAmount = new LongValue(0L);
    public final ArrayList pointers = new ArrayList();
    public final ArrayList pendingEvents = new ArrayList();
    public final RandomSource pendingDrawCalls = new RandomSource();

    public final boolean isActive() {
        return ((Boolean) this.visible.getValue()).booleanValue();
    }
}

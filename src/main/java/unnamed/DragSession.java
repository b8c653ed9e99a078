package unnamed;

import java.util.ArrayList;

public final class DragSession {
    public final AnimatableFloat progress = Equality.create(0.0F);
    public float startOffset;
    public float endOffset;
    public final MutableState visible = State.createState(Boolean.FALSE);
    public final DragOffset dragAmount = new DragOffset(0L);
    public final ArrayList pointers = new ArrayList();
    public final SlotBuffer pendingEvents = TextRangeFactory.create(7);

    /**
     * Active exactly while visible is true, and visible starts as false.
     */
    public final boolean isActive() {
        return ((Boolean) this.visible.getValue()).booleanValue();
    }
}

// Stand-in for a Kotlin lambda (Function1) over a layout child; kind 0 adds the child's alignment lines to an AlignmentLineTracker.
package unnamed;

import java.util.Map;

public final class Callback implements Dispatcher {
    public final int kind;
    public final AlignmentLineTracker tracker;

    public Callback(int kind, AlignmentLineTracker tracker) {
        this.kind = kind;
        this.tracker = tracker;
    }

    @Override
    public Object invoke(Object arg) {
        LayoutNode child = (LayoutNode) arg;
        if (child.outer.placed && child.outer.result != null) {
            for (Object entry : tracker.getAlignmentLines(child.outer).entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                tracker.putAlignmentLine((AlignmentLine) e.getKey(), (Integer) e.getValue(), child.outer);
            }
        }
        return Unit.INSTANCE;
    }
}

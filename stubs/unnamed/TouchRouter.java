// Stand-in for androidx.compose.ui.input.pointer.PointerInputEventProcessor: turns the host view's MotionEvents into pointer events for the nodes under the first finger.
package unnamed;

import android.view.MotionEvent;
import java.util.ArrayList;
import java.util.HashMap;

/** ComposeHostView calls dispatch(root, event) for each MotionEvent; it answers whether a pointer-input node took it. */
public final class TouchRouter {
    private final ArrayList<NodeBase> targets = new ArrayList<>();
    private final HashMap<Integer, PointerInputChange> last = new HashMap<>();

    public final boolean dispatch(LayoutNode root, MotionEvent event) {
        int action = event.getActionMasked();
        // Only ACTION_DOWN hit-tests, so a finger added by ACTION_POINTER_DOWN goes to the first
        // finger's nodes, unlike Compose's processor, which hit-tests each pointer that goes down.
        if (action == MotionEvent.ACTION_DOWN) {
            cancel();
            root.hitTest(event.getX(), event.getY(), 16, targets);
        }
        if (action == MotionEvent.ACTION_CANCEL) {
            cancel();
            return true;
        }
        boolean handled = !targets.isEmpty();
        long time = event.getEventTime();
        ArrayList<PointerInputChange> changes = new ArrayList<>();
        for (int i = 0; i < event.getPointerCount(); i++) {
            int id = event.getPointerId(i);
            boolean up = action == MotionEvent.ACTION_UP || (action == MotionEvent.ACTION_POINTER_UP && i == event.getActionIndex());
            long position = PointerInputChange.pack(event.getX(i), event.getY(i));
            PointerInputChange before = last.get(id);
            PointerInputChange change = new PointerInputChange(id, time, position, !up,
                    before != null ? before.uptimeMillis : time, before != null ? before.position : position, before != null && before.pressed, new boolean[1]);
            changes.add(change);
            if (up) last.remove(id); else last.put(id, change);
        }
        ArrayList<NodeBase> nodes = new ArrayList<>(targets);
        for (int pass = 0; pass < 3; pass++) {
            for (int i = 0; i < nodes.size(); i++) {
                NodeBase node = nodes.get(pass == 1 ? nodes.size() - 1 - i : i);
                if (!(node instanceof PointerInputNode) || !node.attached) continue;
                NodeWrapper c = node.coordinator;
                long origin = c.positionInRoot();
                ArrayList<PointerInputChange> local = new ArrayList<>(changes.size());
                for (PointerInputChange change : changes) local.add(change.offsetBy((int) (origin >> 32), (int) origin));
                ((PointerInputNode) node).onPointerEvent(new PointerEventSnapshot(local, event), pass, (long) c.width << 32 | c.height & 0xFFFFFFFFL);
            }
        }
        if (action == MotionEvent.ACTION_UP) targets.clear();
        return handled;
    }

    private void cancel() {
        for (NodeBase node : targets) if (node instanceof PointerInputNode && node.attached) ((PointerInputNode) node).onCancelPointerInput();
        targets.clear();
        last.clear();
    }
}

// Stand-in for the draggable node that a gesture tracker reports to: its orientation, fling gate and event channel.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class GestureHost extends NodeBase {
    public Orientation orientation = Orientation.Vertical;
    /** Whether a drag end may start a fling. */
    public Dispatcher flingGate = e -> Boolean.TRUE;
    public final List<Object> events = new ArrayList<>();

    /** Queues a drag event for the node's drag loop. */
    public void dispatch(Object event) {
        events.add(event);
    }
}

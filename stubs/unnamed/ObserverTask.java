// Stand-in for a scheduled on-positioned dispatch: places the node's tree again so its position listeners hear of it.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;

public final class ObserverTask implements Runnable {
    public final NodeObserver observer;
    public final LayoutNode layoutNode;

    public ObserverTask(NodeObserver observer, LayoutNode layoutNode) {
        this.observer = observer;
        this.layoutNode = layoutNode;
    }

    @Override
    public void run() {
        layoutNode.requestRemeasure();
    }

    /** Runs each node's latest task once on the main thread. */
    public static final class Queue {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final HashMap<Integer, Runnable> pending = new HashMap<>();

        public void schedule(int id, Runnable task) {
            if (pending.put(id, task) == null) handler.post(() -> pending.remove(id).run());
        }
    }
}

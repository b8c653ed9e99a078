/*
 * Abstract base holding a copy-on-write listener list, a plain item list and an enabled flag;
 * subclasses implement refresh and may override the empty start, add and remove hooks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ObserverBase {
    public final CopyOnWriteArrayList listeners;
    public final ArrayList items = new ArrayList();
    public boolean enabled;

    public abstract void refresh();

    public ObserverBase(boolean enabled) {
        this.enabled = enabled;
        this.listeners = new CopyOnWriteArrayList();
    }

    public void onStart() {
    }

    public void onAdded(Listener listener) {
    }

    public void onRemoved(Listener listener) {
    }
}

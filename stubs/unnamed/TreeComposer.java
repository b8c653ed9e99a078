// Stand-in for the ComposerImpl state swapped around a movable-content commit, with the changes it commits.
package unnamed;

import java.util.ArrayList;

public final class TreeComposer {
    public final Tracker tracker = new Tracker();
    public ValueHolder valueHolder;
    public int[] flags;
    public FloatStore floatStore;
    public final ArrayList<Runnable> pending = new ArrayList<>();

    /** Runs the recorded changes in order. */
    public void commit(Object from, Object to) {
        ArrayList<Runnable> changes = new ArrayList<>(pending);
        pending.clear();
        for (Runnable change : changes) change.run();
    }
}

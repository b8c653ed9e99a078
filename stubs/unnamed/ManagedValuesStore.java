// Stand-in for androidx.compose.runtime.retain.ManagedRetainedValuesStore: values kept across leaving composition.
package unnamed;

import java.util.HashMap;

public final class ManagedValuesStore {
    public final HashMap<Object, Object> values = new HashMap<>();
    public boolean released;
    public boolean inComposition;

    /** Entering composition ends the retention window: values not taken back by then are dropped. */
    public void enter() {
        values.clear();
    }
}

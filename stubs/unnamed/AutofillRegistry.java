// Stand-in for the autofill node registry: the callback that fills each node's ViewStructure dimensions, by semantics id.
package unnamed;

import java.util.HashMap;

public final class AutofillRegistry {
    public final Callbacks callbacks = new Callbacks();

    public static final class Callbacks {
        public final HashMap<Integer, Object> byId = new HashMap<>();

        public final void register(int semanticsId, Object callback) {
            byId.put(semanticsId, callback);
        }
    }
}

// Stand-in for the registry of keyed nodes (a FocusRequester's node list): the nodes each key is on.
package unnamed;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class RuntimeSupport {
    private static final WeakHashMap<StateKey, ArrayList<KeyedState>> nodes = new WeakHashMap<>();

    /** Puts node on its key's list, once. */
    public static synchronized void register(KeyedState node) {
        ArrayList<KeyedState> list = nodes.computeIfAbsent(node.key, key -> new ArrayList<>());
        if (!list.contains(node)) list.add(node);
    }
}

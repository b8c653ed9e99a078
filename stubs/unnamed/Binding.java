// Stand-in for the binding a node attaches to: the nodes attached to it, each with the binding it came through.
package unnamed;

import java.util.LinkedHashMap;

public final class Binding {
    public final LinkedHashMap<Object, Binding> attached = new LinkedHashMap<>();

    public void attach(Object node, Binding via) {
        attached.put(node, via);
    }
}

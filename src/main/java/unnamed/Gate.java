package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A flag that opens once, with the listeners waiting on it. */
public final class Gate {
    public final Listeners registry = new Listeners();
    public final MutableState flag = ComposeRuntime.mutable(Boolean.FALSE);

    public static final class Listeners {
        public final List items = new ArrayList();

        public void register(Listener listener) {
            items.add(listener);
        }
    }
}

// Stand-in for androidx.compose.ui.input.pointer.SuspendPointerInputElement: Modifier.pointerInput's element; new keys or a new handler restart the handler.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.Objects;

public final class PointerInputElement extends KeyBase {
    public final Object key1;
    public final Object key2;
    public final PointerInputEventHandler handler;

    public PointerInputElement(Object key1, Object key2, PointerInputEventHandler handler, int defaults) {
        this.key1 = key1;
        this.key2 = key2;
        this.handler = handler;
    }

    @Override
    public NodeBase create() {
        return new PointerScopeImpl(key1, key2, handler);
    }

    @Override
    public void update(NodeBase node) {
        PointerScopeImpl n = (PointerScopeImpl) node;
        n.key1 = key1;
        n.key2 = key2;
        n.gesture = handler;
        n.reset();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PointerInputElement && Objects.equals(key1, ((PointerInputElement) o).key1)
                && Objects.equals(key2, ((PointerInputElement) o).key2) && handler == ((PointerInputElement) o).handler;
    }

    @Override
    public int hashCode() {
        return Objects.hash(key1, key2) * 31 + System.identityHashCode(handler);
    }
}

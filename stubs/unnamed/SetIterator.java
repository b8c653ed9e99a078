// Stand-in for androidx.collection MutableScatterSet's MutableSetWrapper iterator: walks the set in insertion order.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SetIterator implements Iterator<Object> {
    private final ObjectSetView view;
    private int next;
    private Object current;

    public SetIterator(ObjectSetView view) {
        this.view = view;
        this.next = view.storage.head;
    }

    @Override
    public boolean hasNext() {
        return next != Integer.MAX_VALUE;
    }

    @Override
    public Object next() {
        if (next == Integer.MAX_VALUE) throw new NoSuchElementException();
        HashStorage storage = view.storage;
        current = storage.elements[next];
        // Bits 31-61 of a node hold the next index in insertion order.
        next = (int) (storage.nodes[next] >>> 31 & 0x7fffffffL);
        return current;
    }

    @Override
    public void remove() {
        view.remove(current);
    }
}

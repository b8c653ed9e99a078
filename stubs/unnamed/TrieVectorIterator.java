// Stand-in for kotlinx.collections.immutable PersistentVectorIterator: walks a trie of 32-wide leaves and then the tail.
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class TrieVectorIterator implements ListIterator<Object> {
    private final Object[] root;
    private final Object[] tail;
    private final int size;
    private final int shift;
    private int index;

    public TrieVectorIterator(Object[] root, Object[] tail, int index, int size, int height) {
        this.root = root;
        this.tail = tail;
        this.index = index;
        this.size = size;
        this.shift = (height - 1) * 5;
    }

    private Object at(int i) {
        if (i >= (size - 1 & ~0x1f)) return tail[i & 0x1f];
        Object[] node = root;
        for (int level = shift; level > 0; level -= 5) node = (Object[]) node[i >> level & 0x1f];
        return node[i & 0x1f];
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public Object next() {
        if (index >= size) throw new NoSuchElementException();
        return at(index++);
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public Object previous() {
        if (index <= 0) throw new NoSuchElementException();
        return at(--index);
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("A persistent list is not changed in place");
    }

    @Override
    public void set(Object o) {
        throw new UnsupportedOperationException("A persistent list is not changed in place");
    }

    @Override
    public void add(Object o) {
        throw new UnsupportedOperationException("A persistent list is not changed in place");
    }
}

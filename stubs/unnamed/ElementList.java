// Stand-in for androidx.compose.runtime.collection.MutableVector: a growable array with its content open.
package unnamed;

import java.util.Arrays;
import java.util.Collection;

public final class ElementList {
    public Object[] content;
    public int size;

    public ElementList(Object[] initial) {
        this.content = initial;
    }

    private void ensure(int capacity) {
        if (content.length < capacity) content = Arrays.copyOf(content, Math.max(capacity, content.length * 2));
    }

    public boolean append(Object element) {
        return add(element);
    }

    public boolean add(Object element) {
        ensure(size + 1);
        content[size++] = element;
        return true;
    }

    public boolean addAll(Collection elements) {
        return addAll(size, elements);
    }

    public boolean addAll(int index, Collection elements) {
        int n = elements.size();
        ensure(size + n);
        System.arraycopy(content, index, content, index + n, size - index);
        for (Object e : elements) content[index++] = e;
        size += n;
        return n > 0;
    }

    public Object removeAt(int index) {
        Object old = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return old;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public boolean isNotEmpty() {
        return size != 0;
    }

    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }
}

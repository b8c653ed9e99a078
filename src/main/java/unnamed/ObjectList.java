/*
 * Growable array-backed list of objects. elements holds the items in slots 0 to size-1, and the
 * removal methods set the slots they free to null. Each insertion first ensures capacity through
 * grow, then shifts the tail right with System.arraycopy and writes the new items; removals shift
 * the tail left. No method checks index bounds, so callers must pass indices within 0..size.
 * asView creates one ObjectListView over this list on first use and caches it.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class ObjectList implements RandomAccess {
    /**
     * View made lazily by asView and reused afterwards.
     */
    public ObjectListView listView;
    /**
     * Backing storage; its length is the capacity, and only the first size slots hold items.
     */
    public Object[] elements;
    public int size;

    /**
     * The given array becomes the storage directly; a zero-length array works because grow always
     * reaches at least the requested capacity.
     */
    public ObjectList(final Object[] buffer) {
        this.elements = buffer;
    }

    public final void insert(final int index, final Object element) {
        // Capacity must fit one more item before anything is shifted.
        final int n = this.size + 1;
        if (this.elements.length < n) {
            this.grow(n);
        }
        final Object[] elements = this.elements;
        final int size = this.size;
        // Moves items index..size-1 one slot right; for example, size 3 and index 1 moves two
        // items into slots 2 and 3.
        if (index != size) {
            final Object[] src = elements;
            final int srcPos = index;
            final Object[] dst = elements;
            final int dstPos = index + 1;
            System.arraycopy(src, srcPos, dst, dstPos, size - index);
        }
        elements[index] = element;
        ++this.size;
    }

    public final void append(final Object element) {
        final int n = this.size + 1;
        if (this.elements.length < n) {
            this.grow(n);
        }
        final Object[] elements = this.elements;
        elements[this.size] = element;
        this.size = this.size + 1;
    }

    public final void insertAll(final int index, final ObjectList elements) {
        final int size = elements.size;
        // An empty source changes nothing and skips the copy.
        if (size == 0) {
            return;
        }
        final int n = this.size + size;
        if (this.elements.length < n) {
            this.grow(n);
        }
        final Object[] elements2 = this.elements;
        final int size2 = this.size;
        if (index != size2) {
            final Object[] src = elements2;
            final int srcPos = index;
            final Object[] dst = elements2;
            final int dstPos = index + size;
            // Opens a gap as wide as the source at index; for example, size 4 with 2 items
            // inserted at 1 moves slots 1-3 to 3-5.
            System.arraycopy(src, srcPos, dst, dstPos, size2 - index);
        }
        // Only the source's first size slots are copied; its spare capacity is ignored.
        System.arraycopy(elements.elements, 0, elements2, index, size);
        this.size += size;
    }

    public final void insertAllFromList(final int index, final List list) {
        if (list.isEmpty()) {
            return;
        }
        final int size = list.size();
        final int n = this.size + size;
        if (this.elements.length < n) {
            this.grow(n);
        }
        final Object[] elements = this.elements;
        final int size2 = this.size;
        if (index != size2) {
            final Object[] src = elements;
            final int srcPos = index;
            final Object[] dst = elements;
            final int dstPos = index + size;
            System.arraycopy(src, srcPos, dst, dstPos, size2 - index);
        }
        for (int i = 0, size3 = list.size(); i < size3; ++i) {
            elements[index + i] = list.get(i);
        }
        this.size += size;
    }

    public final boolean insertAllFromCollection(final int index, final Collection collection) {
        // Returns false only when nothing is added. The size is read before the gap opens, so the
        // collection must not change during the call.
        if (collection.isEmpty()) {
            return false;
        }
        final int size = collection.size();
        final int n = this.size + size;
        if (this.elements.length < n) {
            this.grow(n);
        }
        final Object[] elements = this.elements;
        final int size2 = this.size;
        if (index != size2) {
            final Object[] src = elements;
            final int srcPos = index;
            final Object[] dst = elements;
            final int dstPos = index + size;
            System.arraycopy(src, srcPos, dst, dstPos, size2 - index);
        }
        int n2 = 0;
        for (final Object o : collection) {
            final int n3 = n2++;
            // n3 turns negative only if the int counter overflows, and throwIndexOverflow reports
            // that case.
            if (n3 < 0) {
                AppUtils.throwIndexOverflow();
            }
            elements[n3 + index] = o;
        }
        this.size += size;
        return true;
    }

    /**
     * The first call creates the view, and later calls return that same instance.
     */
    public final List asView() {
        ObjectListView view = this.listView;
        if (view == null) {
            view = new ObjectListView(this);
            this.listView = view;
        }
        return view;
    }

    public final void clear() {
        final Object[] elements = this.elements;
        // Nulls each used slot so cleared items are not held; capacity is unchanged.
        for (int size = this.size, i = 0; i < size; ++i) {
            final int n = i;
            final Object[] array = elements;
            final int n2 = n;
            array[n2] = null;
        }
        this.size = 0;
    }

    public final boolean containsItem(final Object o) {
        final int size = this.size;
        final int n = size - 1;
        // An empty list returns false without reading elements.
        if (0 > n) {
            return false;
        }
        int n2 = 0;
        while (!Equality.equal(this.elements[n2], o)) {
            if (n2 == n) {
                return false;
            }
            ++n2;
        }
        return true;
    }

    public final int indexOfItem(final Object o) {
        final Object[] elements = this.elements;
        for (int size = this.size, i = 0; i < size; ++i) {
            final int n = i;
            final Object[] array = elements;
            // Returns the lowest matching index, or -1 when nothing matches.
            if (Equality.equal(o, array[n])) {
                return i;
            }
        }
        return -1;
    }

    public final boolean removeItem(final Object o) {
        // Only the first equal item is removed.
        final int indexOfItem = this.indexOfItem(o);
        if (indexOfItem >= 0) {
            this.removeAt(indexOfItem);
            return true;
        }
        return false;
    }

    public final Object removeAt(final int index) {
        final Object[] elements = this.elements;
        final Object o = elements[index];
        final int size = this.size;
        // Removing the last item needs no shift; otherwise later items move one slot left, so size
        // 4 and index 1 moves slots 2-3 to 1-2.
        if (index != size - 1) {
            final Object[] src = elements;
            final int n = index + 1;
            final Object[] dst = elements;
            final int n2 = index;
            System.arraycopy(src, n, dst, n2, size - n);
        }
        // Clears the freed last slot and shrinks size.
        this.elements[--this.size] = null;
        return o;
    }

    public final void removeRange(final int fromIndex, final int toIndex) {
        // An empty or reversed range is a no-op.
        if (toIndex <= fromIndex) {
            return;
        }
        final int size = this.size;
        // When toIndex equals size, there is no tail to move.
        if (toIndex < size) {
            final Object[] src = this.elements;
            final Object[] dst = this.elements;
            final int n = fromIndex;
            System.arraycopy(src, toIndex, dst, n, size - toIndex);
        }
        final int size2 = this.size;
        // The new size drops the range length; size 6 with range 1 to 3 gives 4, then slots 4 and
        // 5 are nulled.
        final int n2 = size2 - (toIndex - fromIndex);
        final int n3 = size2 - 1;
        if (n2 <= n3) {
            for (int i = n2; ; ++i) {
                this.elements[i] = null;
                if (i == n3) {
                    break;
                }
            }
        }
        this.size = n2;
    }

    /**
     * The new length is the larger of minCapacity and twice the current length, so length 0 gives
     * exactly minCapacity. All old slots are copied.
     */
    public final void grow(final int minCapacity) {
        final Object[] elements = this.elements;
        final int length = elements.length;
        final Object[] newBuffer = new Object[Math.max(minCapacity, length * 2)];
        System.arraycopy(elements, 0, newBuffer, 0, length);
        this.elements = newBuffer;
    }
}

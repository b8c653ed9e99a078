/*
 * Keeps HeapElement objects in an array-backed binary heap ordered by compareTo, with the element
 * count held in a field that is read and written only by volatile Unsafe calls. enqueue appends at
 * the end and sifts up; removeAt fills the hole with the last element and sifts it down or up.
 * swap is the only place elements change slot, and it rewrites each moved element's index. A
 * caller can therefore keep an element's index and later pass it to removeAt.
 */
package unnamed;

import java.util.Arrays;

/**
 * Min-heap of HeapElement in queue; each element's index always matches its slot, and the heap
 * hands itself to each element as owner.
 */
public abstract class BinaryHeap {
    // Read and written only through Unsafe via sizeOffset
    private volatile int _size$volatile;
    /**
     * Found once in the static initializer below; every size read and write goes through this
     * offset.
     */
    public static final long sizeOffset;

    /**
     * Slots 0 to size()-1 hold elements and later slots are null; the array is created on the
     * first enqueue.
     */
    public HeapElement[] queue;

    public final void enqueue(HeapElement heapElement) {
        heapElement.setOwner(this);
        HeapElement[] elements = this.queue;
        if (elements == null) {
            elements = new HeapElement[4];
            this.queue = elements;
        } else {
            // Doubles capacity when full, for example size 4 in a length-4 array grows to length
            // 8.
            if (size() >= elements.length) {
                elements = Arrays.copyOf(elements, size() * 2);
                this.queue = elements;
            }
        }
        int size = size();
        // The count is raised before the slot is filled, and the old value is the new element's
        // slot.
        UnsafeAccess.UNSAFE.putIntVolatile(this, sizeOffset, size + 1);
        elements[size] = heapElement;
        heapElement.index = size;
        siftUp(size);
    }

    public final int size() {
        return UnsafeAccess.UNSAFE.getIntVolatile(this, sizeOffset);
    }


    /**
     * Removes the element at a valid index and returns it detached, with a null owner and index
     * -1. Lowering the count first makes size() name the old last slot, whose element is swapped
     * into the hole.
     */
    public final HeapElement removeAt(int index) {
        HeapElement removed;
        HeapElement[] elements = this.queue;
        UnsafeAccess.UNSAFE.putIntVolatile(this, sizeOffset, size() - 1);
        // When index was the last slot, the element is already at the end and no reordering is
        // needed.
        if (index < size()) {
            swap(index, size());
            int parent = (index - 1) / 2;
            // The moved element sifts down if it is at the root or not smaller than its parent;
            // otherwise it sifts up.
            if (index <= 0 || elements[index].compareTo(elements[parent]) >= 0) {
                int current = index;
                while (true) {
                    // The children of slot i are 2i+1 and 2i+2, so slot 1 has children 3 and 4.
                    int doubled = current * 2;
                    int child = doubled + 1;
                    if (child >= size()) {
                        break;
                    }
                    // Picks the smaller child so the parent that replaces it still orders before
                    // its sibling.
                    if (doubled + 2 < size() && elements[doubled + 2].compareTo(elements[child]) < 0) {
                        child = doubled + 2;
                    }
                    HeapElement element = elements[current];
                    HeapElement childElement = elements[child];
                    if (element.compareTo(childElement) <= 0) {
                        break;
                    }
                    swap(current, child);
                    current = child;
                }
            } else {
                swap(index, parent);
                siftUp(parent);
            }
        }
        // After the swap, the removed element sits at the old last slot, which is now size().
        removed = elements[size()];
        removed.setOwner(null);
        removed.index = -1;
        elements[size()] = null;
        return removed;
    }

    public final void siftUp(int index) {
        int i = index;
        while (i > 0) {
            HeapElement[] elements = this.queue;
            int parent = (i - 1) / 2;
            HeapElement parentElement = elements[parent];
            HeapElement element = elements[i];
            // Stops on ties, so equal elements are never swapped.
            if (parentElement.compareTo(element) <= 0) {
                break;
            }
            swap(i, parent);
            i = parent;
        }
    }

    /**
     * Rewriting both index fields here keeps each element's index equal to its slot after every
     * move.
     */
    public final void swap(int i1, int i2) {
        HeapElement[] elements = this.queue;
        HeapElement state1 = elements[i2];
        HeapElement state2 = elements[i1];
        elements[i1] = state1;
        elements[i2] = state2;
        state1.index = i1;
        state2.index = i2;
    }

    static {
        try {
            sizeOffset = UnsafeAccess.UNSAFE.objectFieldOffset(BinaryHeap.class.getDeclaredField("_size$volatile"));
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable propagates unchanged. The
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

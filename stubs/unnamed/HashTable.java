// Stand-in for androidx.collection.MutableScatterSet: open addressing with one metadata byte per slot.
package unnamed;

import java.util.Arrays;
import java.util.Collection;

public class HashTable {
    static final long EMPTY = 0x80L;
    static final long DELETED = 0xFEL;
    static final long SENTINEL = 0xFFL;
    static final long LSB = 0x0101010101010101L;
    static final long MSB = 0x8080808080808080L;
    static final long[] EMPTY_GROUP = {0x80808080808080FFL, -1L};

    public Object[] elements;
    /** Metadata bytes: 0x80 empty, 0xFE deleted, 0xFF sentinel, else the 7-bit hash of a full slot. */
    public long[] metadata;
    /** Slots minus one (an index mask), or 0. */
    public int capacity;
    public int size;
    int growthLimit;

    public HashTable() {
        initializeStorage(6);
    }

    static int hash(Object k) {
        int h = (k == null ? 0 : k.hashCode()) * -862048943;
        return h ^ (h << 16);
    }

    void initializeStorage(int initialCapacity) {
        int c = initialCapacity > 0 ? Math.max(7, -1 >>> Integer.numberOfLeadingZeros(initialCapacity)) : 0;
        capacity = c;
        if (c == 0) {
            metadata = EMPTY_GROUP;
        } else {
            metadata = new long[((c + 1 + 7 + 7) & ~7) >> 3];
            Arrays.fill(metadata, MSB);
            writeRaw(metadata, c, SENTINEL);
        }
        growthLimit = (c == 7 ? 6 : c - c / 8) - size;
        allocate(c);
    }

    void allocate(int c) {
        elements = new Object[c];
    }

    static void writeRaw(long[] data, int offset, long value) {
        int i = offset >> 3;
        int b = (offset & 7) << 3;
        data[i] = (data[i] & ~(0xFFL << b)) | (value << b);
    }

    static long readRaw(long[] data, int offset) {
        return (data[offset >> 3] >> ((offset & 7) << 3)) & 0xFF;
    }

    void writeMetadata(int index, long value) {
        writeRaw(metadata, index, value);
        writeRaw(metadata, ((index - 7) & capacity) + (7 & capacity), value);
    }

    long group(int offset) {
        int i = offset >> 3;
        int b = (offset & 7) << 3;
        return (metadata[i] >>> b) | (metadata[i + 1] << (64 - b) & (-(long) b >> 63));
    }

    boolean isFull(int index) {
        return readRaw(metadata, index) < 0x80;
    }

    Object keyAt(int index) {
        return elements[index];
    }

    /** The slot holding key, or -1. */
    int findIndex(Object key) {
        int hash = hash(key);
        long h2 = hash & 0x7F;
        int offset = (hash >>> 7) & capacity;
        int step = 0;
        while (true) {
            long g = group(offset);
            long x = g ^ (h2 * LSB);
            long m = ~x & (x - LSB) & MSB;
            while (m != 0) {
                int index = (offset + (Long.numberOfTrailingZeros(m) >> 3)) & capacity;
                if (Equality.areEqual(keyAt(index), key)) {
                    return index;
                }
                m &= m - 1;
            }
            if ((g & (~g << 6) & MSB) != 0) {
                return -1;
            }
            step += 8;
            offset = (offset + step) & capacity;
        }
    }

    int findFirstAvailableSlot(int hash1) {
        int offset = hash1 & capacity;
        int step = 0;
        while (true) {
            long g = group(offset);
            long m = g & (~g << 7) & MSB;
            if (m != 0) {
                return (offset + (Long.numberOfTrailingZeros(m) >> 3)) & capacity;
            }
            step += 8;
            offset = (offset + step) & capacity;
        }
    }

    /** The slot of element, claiming a new one (counted in size) when it is absent; the caller stores the element. */
    public int findInsertIndex(Object element) {
        int found = findIndex(element);
        if (found >= 0) {
            return found;
        }
        int hash = hash(element);
        int index = findFirstAvailableSlot(hash >>> 7);
        if (growthLimit == 0 && readRaw(metadata, index) != DELETED) {
            // When the table has more than 8 slots and no more than 25/32 of them are in use, the
            // library clears deleted markers in place instead of growing, but this stub always
            // grows.
            resizeStorage(capacity == 0 ? 6 : capacity * 2 + 1);
            index = findFirstAvailableSlot(hash >>> 7);
        }
        size++;
        if (readRaw(metadata, index) == EMPTY) {
            growthLimit--;
        }
        writeMetadata(index, hash & 0x7F);
        return index;
    }

    void resizeStorage(int newCapacity) {
        int oldCapacity = capacity;
        Object[] oldKeys = new Object[oldCapacity];
        for (int i = 0; i < oldCapacity; i++) {
            if (isFull(i)) {
                oldKeys[i] = keyAt(i);
            }
        }
        long[] oldMetadata = metadata;
        int[] order = slotOrder(oldCapacity);
        initializeStorage(newCapacity);
        for (int i : order) {
            if (readRaw(oldMetadata, i) < 0x80) {
                int hash = hash(oldKeys[i]);
                int index = findFirstAvailableSlot(hash >>> 7);
                writeMetadata(index, hash & 0x7F);
                moveSlot(i, index, oldKeys);
            }
        }
    }

    /** The old slots in the order a resize re-adds them. */
    int[] slotOrder(int oldCapacity) {
        int[] order = new int[oldCapacity];
        for (int i = 0; i < oldCapacity; i++) {
            order[i] = i;
        }
        return order;
    }

    void moveSlot(int from, int to, Object[] oldKeys) {
        elements[to] = oldKeys[from];
    }

    public void removeElementAt(int index) {
        size--;
        writeMetadata(index, DELETED);
        elements[index] = null;
    }

    public boolean add(Object element) {
        int oldSize = size;
        int index = findInsertIndex(element);
        elements[index] = element;
        return size != oldSize;
    }

    public boolean remove(Object element) {
        int index = findIndex(element);
        if (index >= 0) {
            removeElementAt(index);
        }
        return index >= 0;
    }

    public boolean contains(Object element) {
        return findIndex(element) >= 0;
    }

    public boolean retainAll(Collection elements) {
        int oldSize = size;
        for (int i = 0; i < capacity; i++) {
            if (isFull(i) && !elements.contains(keyAt(i))) {
                removeElementAt(i);
            }
        }
        return oldSize != size;
    }

    public void clear() {
        size = 0;
        if (metadata != EMPTY_GROUP) {
            Arrays.fill(metadata, MSB);
            writeRaw(metadata, capacity, SENTINEL);
        }
        Arrays.fill(elements, 0, capacity, null);
        growthLimit = (capacity == 7 ? 6 : capacity - capacity / 8) - size;
    }
}

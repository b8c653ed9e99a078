// Stand-in for androidx.collection.MutableOrderedScatterSet: a HashTable that also links its slots in insertion order.
package unnamed;

public final class HashStorage extends HashTable {
    static final int NONE = Integer.MAX_VALUE;

    /** Per slot: the previous slot in bits 0-30, the next in bits 31-61. */
    public long[] nodes;
    public int head = NONE;
    public int tail = NONE;

    @Override
    void allocate(int c) {
        super.allocate(c);
        nodes = new long[c];
        head = NONE;
        tail = NONE;
    }

    void append(int e) {
        nodes[e] = (0x7FFFFFFFL & tail) | 0x3fffffff80000000L;
        if (tail != NONE) {
            nodes[tail] = (nodes[tail] & 0xc00000007fffffffL) | ((0x7FFFFFFFL & e) << 31);
        }
        tail = e;
        if (head == NONE) {
            head = e;
        }
    }

    @Override
    int[] slotOrder(int oldCapacity) {
        int[] order = new int[size];
        int n = 0;
        for (int i = head; i != NONE; i = (int) ((nodes[i] >> 31) & 0x7FFFFFFF)) {
            order[n++] = i;
        }
        return order;
    }

    @Override
    void moveSlot(int from, int to, Object[] oldKeys) {
        super.moveSlot(from, to, oldKeys);
        append(to);
    }

    @Override
    public boolean add(Object element) {
        int oldSize = size;
        int index = findInsertIndex(element);
        elements[index] = element;
        if (size != oldSize) {
            append(index);
        }
        return size != oldSize;
    }

    @Override
    public void removeElementAt(int index) {
        super.removeElementAt(index);
        int prev = (int) (nodes[index] & 0x7FFFFFFF);
        int next = (int) ((nodes[index] >> 31) & 0x7FFFFFFF);
        if (prev != NONE) {
            nodes[prev] = (nodes[prev] & 0xc00000007fffffffL) | ((0x7FFFFFFFL & next) << 31);
        } else {
            head = next;
        }
        if (next != NONE) {
            nodes[next] = (nodes[next] & ~0x7FFFFFFFL) | (0x7FFFFFFFL & prev);
        } else {
            tail = prev;
        }
        nodes[index] = 0x3FFFFFFFFFFFFFFFL;
    }

    @Override
    public void clear() {
        super.clear();
        head = NONE;
        tail = NONE;
    }
}

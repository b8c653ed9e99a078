// Stand-in for kotlinx.coroutines.internal.LockFreeTaskQueueCore: one ring segment of a LockFreeQueue.
package unnamed;

public final class QueueSegment {
    public static final long STATE_OFFSET;
    public static final Marker REMOVE_FROZEN = new Marker("REMOVE_FROZEN");
    private static final long INDEX = (1L << 30) - 1;
    private static final long FROZEN = 1L << 60;
    private static final long CLOSED = 1L << 61;

    /** head in bits 0-29, tail in bits 30-59, then the frozen and closed flags. */
    private volatile long _state$volatile;
    private final boolean singleConsumer;
    private final Object[] array;
    private QueueSegment next;

    static {
        try {
            STATE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(QueueSegment.class.getDeclaredField("_state$volatile"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public QueueSegment(int capacity, boolean singleConsumer) {
        this.array = new Object[capacity];
        this.singleConsumer = singleConsumer;
    }

    /** 0 when added, 1 when this segment is full or frozen (go on to nextSegment), 2 when closed. */
    public synchronized int addLast(Object element) {
        long state = _state$volatile;
        if ((state & CLOSED) != 0) {
            return 2;
        }
        int head = (int) (state & INDEX);
        int tail = (int) (state >> 30 & INDEX);
        int mask = array.length - 1;
        if ((state & FROZEN) != 0 || (tail + 1 & mask) == (head & mask)) {
            return 1;
        }
        array[tail & mask] = element;
        _state$volatile = state & ~(INDEX << 30) | (long) (tail + 1 & (int) INDEX) << 30;
        return 0;
    }

    /** The oldest element, null when empty, REMOVE_FROZEN once the elements moved to the next segment. */
    public synchronized Object removeFirst() {
        long state = _state$volatile;
        if ((state & FROZEN) != 0) {
            return REMOVE_FROZEN;
        }
        int head = (int) (state & INDEX);
        if (head == (int) (state >> 30 & INDEX)) {
            return null;
        }
        int slot = head & array.length - 1;
        Object element = array[slot];
        array[slot] = null;
        _state$volatile = state & ~INDEX | head + 1 & INDEX;
        return element;
    }

    /** Closes this segment for adding; false when it is frozen and the next segment must be closed instead. */
    public synchronized boolean close() {
        long state = _state$volatile;
        if ((state & FROZEN) != 0 && (state & CLOSED) == 0) {
            return false;
        }
        _state$volatile = state | CLOSED;
        return true;
    }

    /** Freezes this segment and returns the next one, twice as large, holding the elements not yet removed. */
    public synchronized QueueSegment nextSegment() {
        if (next == null) {
            QueueSegment bigger = new QueueSegment(array.length * 2, singleConsumer);
            Object element;
            while ((element = removeFirst()) != null) {
                bigger.addLast(element);
            }
            _state$volatile |= FROZEN;
            next = bigger;
        }
        return next;
    }
}

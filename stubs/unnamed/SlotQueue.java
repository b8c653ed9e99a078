// Stand-in for kotlinx.coroutines.flow.SharedFlowImpl's buffer: a power-of-two ring of queued items from index head on.
package unnamed;


public class SlotQueue {
    public Object[] buffer = new Object[8];
    private long head;
    private int size;

    public long head() {
        return head;
    }

    /** Queues item; its index. */
    public synchronized long add(Object item) {
        if (size == buffer.length) {
            Object[] grown = new Object[buffer.length * 2];
            for (int i = 0; i < size; i++) grown[(int) (head + i) & grown.length - 1] = buffer[(int) (head + i) & buffer.length - 1];
            buffer = grown;
        }
        buffer[(int) (head + size) & buffer.length - 1] = item;
        return head + size++;
    }

    /** Drops the released (NO_VALUE) items at the head. */
    public synchronized void drain() {
        while (size > 0 && buffer[(int) head & buffer.length - 1] == Markers.NO_VALUE) {
            buffer[(int) head & buffer.length - 1] = null;
            head++;
            size--;
        }
    }
}

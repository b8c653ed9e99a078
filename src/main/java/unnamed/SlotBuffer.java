/*
 * Owner-bound pair of parallel arrays for values and entries, both sized to capacity, with a size
 * counter starting at 0.
 */
package unnamed;

public final class SlotBuffer {
    public int size;
    public final SlotOwner owner;
    public final Object[] values;
    public final SlotEntry[] entries;

    public SlotBuffer(int capacity, SlotOwner owner) {
        this.owner = owner;
        this.values = new Object[capacity];
        this.entries = new SlotEntry[capacity];
    }
}

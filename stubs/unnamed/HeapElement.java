// Stand-in for kotlinx.coroutines.internal.ThreadSafeHeapNode: an entry of a BinaryHeap, knowing its slot.
package unnamed;

public abstract class HeapElement implements Comparable<HeapElement> {
    /** The slot in the owner's queue, -1 when in no heap. */
    public int index = -1;
    public BinaryHeap owner;

    public void setOwner(BinaryHeap owner) {
        this.owner = owner;
    }
}

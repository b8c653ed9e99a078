// Stand-in for androidx.collection.MutableLongList: longs in content, the first size of them in use.
package unnamed;

public final class GrowableLongArray {
    public long[] content;
    public int size;

    public GrowableLongArray() {
        this(16);
    }

    public GrowableLongArray(int capacity) {
        content = new long[capacity];
    }
}

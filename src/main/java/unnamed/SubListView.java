/*
 * Window onto a ListBase, defined by an offset and a size that are fixed when the view is built.
 * Reads are bounds-checked against the window and shifted by the offset into the source.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class SubListView extends ListBase implements RandomAccess {
    public final ListBase source;
    public final int offset;
    public final int size;

    public SubListView(ListBase values, int fromIndex, int toIndex) {
        super();
        this.source = values;
        this.offset = fromIndex;
        ListBase.checkRange(fromIndex, toIndex, values.size());
        this.size = toIndex - fromIndex;
    }

    @Override // unnamed.ListBase
    public final int size() {
        return this.size;
    }

    @Override // unnamed.ListBase, java.util.List
    public final Object get(int i) {
        int size = this.size;
        if (i >= 0 && i < size) {
            return this.source.get(this.offset + i);
        }
        // An out-of-range index is reported to Assertions.outOfBounds with both the index and the
        // window size in the message.
        Assertions.outOfBounds(Formatter.concat("index: ", i, ", size: ", size));
        return null;
    }

    @Override // unnamed.ListBase, java.util.List
    public final List subList(int fromIndex, int toIndex) {
        ListBase.checkRange(fromIndex, toIndex, this.size);
        int offset = this.offset;
        // Nested views point straight at the original source with their offsets added, so reads
        // never pass through a chain of views; for example, subList(1, 4) on a view at offset 3
        // covers source indices 4 to 7.
        return new SubListView(this.source, fromIndex + offset, offset + toIndex);
    }
}

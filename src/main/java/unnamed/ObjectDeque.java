/*
 * Multipurpose record whose meaning depends on kind. With kind 3 it describes a selection over a
 * LayoutResult: head and tail are offsets, and toString prints mask as the previous offset. With
 * kind 2 it reads argument slots of an Operations table starting at the tail and mask offsets.
 * addLast treats elements as a power-of-two Object[] ring buffer indexed by head, tail and mask.
 */
package unnamed;

/**
 * Each method casts elements to the type it needs: an Object[] ring in addLast, an LayoutResult in
 * positionAt and toString, a Operations in the element accessors.
 */
public final class ObjectDeque {
    public final int kind;
    public int head;
    public Object elements;
    public int mask;
    public int tail;

    public ObjectDeque(int head, int tail, int mask, LayoutResult layout) {
        this.kind = 3;
        this.head = head;
        this.tail = tail;
        this.mask = mask;
        this.elements = layout;
    }

    public void addLast(Object obj) {
        // Requires elements to be an Object[] whose length is a power of two, with mask equal to
        // that length minus 1, so the AND wraps the tail.
        Object[] array = (Object[]) this.elements;
        int oldTail = this.tail;
        array[oldTail] = obj;
        int newTail = (oldTail + 1) & this.mask;
        this.tail = newTail;
        int oldHead = this.head;
        if (newTail != oldHead) {
            return;
        }
        // The ring is full: double the capacity and unwrap the contents into the new array.
        Object[] current = (Object[]) this.elements;
        int length = current.length;
        int headCount = length - oldHead;
        // Example: with capacity 4 and head 2, writing at tail 1 makes the tail 2, equal to head.
        // The new array of 8 gets old slots 2..3 at 0..1 and old slots 0..1 at 2..3, then head is
        // 0, tail 4 and mask 7.
        int newCapacity = length << 1;
        // Doubling past the int range turns the capacity negative.
        if (newCapacity < 0) {
            throw new RuntimeException("Max array capacity exceeded");
        }
        Object[] grown = new Object[newCapacity];
        ArrayUtils.copyInto(current, grown, 0, oldHead, length);
        Object[] source = (Object[]) this.elements;
        int currentHead = this.head;
        ArrayUtils.copyInto(source, grown, headCount, 0, currentHead);
        this.elements = grown;
        this.head = 0;
        this.tail = length;
        this.mask = newCapacity - 1;
    }

    public SelectionPoint positionAt(int i) {
        return new SelectionPoint(IndexClamp.bidiRunDirection((LayoutResult) this.elements, i), i, 1L);
    }

    public int size() {
        return this.mask - this.tail;
    }

    public int intElementAt(int i) {
        // Reads relative to tail: with tail 3, index 2 reads intArgs[5]; objectElementAt does the
        // same from mask.
        return ((Operations) this.elements).intArgs[this.tail + i];
    }

    public Object objectElementAt(int i) {
        return ((Operations) this.elements).objectArgs[this.mask + i];
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return "";
            case 3:
                StringBuilder sb = new StringBuilder("SelectionInfo(id=1, range=(");
                sb.append(this.head);
                sb.append('-');
                LayoutResult layout = (LayoutResult) this.elements;
                sb.append(IndexClamp.bidiRunDirection(layout, this.head));
                sb.append(',');
                sb.append(this.tail);
                sb.append('-');
                sb.append(IndexClamp.bidiRunDirection(layout, this.tail));
                sb.append("), prevOffset=");
                return Formatter.finish(sb, this.mask, ')');
            default:
                return super.toString();
        }
    }

    public ObjectDeque(Operations table) {
        this.kind = 2;
        this.elements = table;
    }

    public ObjectDeque(int kind) {
        this.kind = kind;
    }
}

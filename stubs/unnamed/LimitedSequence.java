// Stand-in for kotlin.sequences.TakeSequence: at most count elements of a sequence.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LimitedSequence implements CountedSequence {
    public final Iterable sequence;
    public final int count;

    /**
     * A negative count is accepted here, where Kotlin's TakeSequence throws
     * IllegalArgumentException.
     */
    public LimitedSequence(Iterable sequence, int count) {
        this.sequence = sequence;
        this.count = count;
    }

    @Override
    public ItemSequence limit(int n) {
        return n >= count ? this : new LimitedSequence(sequence, n);
    }

    @Override
    public Iterator iterator() {
        Iterator source = sequence.iterator();
        return new Iterator() {
            int left = count;

            @Override
            public boolean hasNext() {
                return left > 0 && source.hasNext();
            }

            @Override
            public Object next() {
                if (left == 0) {
                    throw new NoSuchElementException();
                }
                left--;
                return source.next();
            }
        };
    }
}

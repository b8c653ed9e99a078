// Stand-in for kotlin.sequences.FilteringSequence: the elements whose predicate equals sendWhen.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteredSequence implements ItemSequence {
    public final Iterable sequence;
    public final boolean sendWhen;
    public final Dispatcher predicate;

    public FilteredSequence(Iterable sequence, boolean sendWhen, Dispatcher predicate) {
        this.sequence = sequence;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        Iterator source = sequence.iterator();
        return new Iterator() {
            Object next;
            int state = -1;

            private void calcNext() {
                while (source.hasNext()) {
                    Object item = source.next();
                    if ((Boolean) predicate.invoke(item) == sendWhen) {
                        next = item;
                        state = 1;
                        return;
                    }
                }
                state = 0;
            }

            @Override
            public boolean hasNext() {
                if (state == -1) {
                    calcNext();
                }
                return state == 1;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                state = -1;
                Object item = next;
                next = null;
                return item;
            }
        };
    }
}

// Stand-in for kotlin.sequences.TransformingSequence (kind 2) merged with DistinctSequence (kind 0).
package unnamed;

import java.util.HashSet;
import java.util.Iterator;

public final class MappedSequence implements ItemSequence {
    public final Iterable sequence;
    public final Dispatcher transform;
    public final int kind;

    public MappedSequence(Iterable sequence, Dispatcher transform, int kind) {
        this.sequence = sequence;
        this.transform = transform;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        Iterator source = sequence.iterator();
        if (kind != 0) {
            return new Iterator() {
                @Override
                public boolean hasNext() {
                    return source.hasNext();
                }

                @Override
                public Object next() {
                    return transform.invoke(source.next());
                }
            };
        }
        HashSet seen = new HashSet();
        return new FilteredSequence(() -> source, true, item -> seen.add(transform.invoke(item))).iterator();
    }
}

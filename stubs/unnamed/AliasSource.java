// Stand-in for kotlin.sequences.ConstrainedOnceSequence: a sequence that may be iterated once.
package unnamed;

import java.util.Iterator;

public final class AliasSource implements ItemSequence {
    private Iterable source;

    public AliasSource(Iterable source) {
        this.source = source;
    }

    @Override
    public synchronized Iterator iterator() {
        if (source == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        Iterator it = source.iterator();
        source = null;
        return it;
    }
}

// Stand-in for Kotlin's Sequence { } adapters: over an iterator (kind 0) or over another sequence (kind 1).
package unnamed;

import java.util.Iterator;

public final class AliasProducer implements ItemSequence {
    public final int kind;
    public final Object source;

    public AliasProducer(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return kind == 0 ? (Iterator) source : ((Iterable) source).iterator();
    }
}

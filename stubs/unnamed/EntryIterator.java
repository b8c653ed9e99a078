// Stand-in for kotlinx.collections.immutable's builder entries iterator: wraps the base trie iterator.
package unnamed;

public final class EntryIterator {
    public final Object base;

    public EntryIterator(Object base) {
        this.base = base;
    }
}

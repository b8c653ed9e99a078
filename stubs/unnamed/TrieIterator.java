// Stand-in for kotlinx.collections.immutable PersistentHashMapBuilderBaseIterator: the path an iterator holds into the builder's trie.
package unnamed;

public final class TrieIterator {
    public final MapBuilder builder;
    public final PathNode[] path;
    public int pathIndex;
    public boolean hasNext;
    public int expectedModCount;

    public TrieIterator(MapBuilder builder, PathNode[] path) {
        this.builder = builder;
        this.path = path;
        this.expectedModCount = builder.modCount;
        this.hasNext = !builder.isEmpty();
    }

    /** After the builder changed shape: the walk goes on from key, at the depth its shift gives. */
    public void resetPath(int hash, Object root, Object key, int shift) {
        pathIndex = shift / 5;
        hasNext = builder.containsKey(key);
    }
}

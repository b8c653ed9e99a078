// Stand-in for androidx.compose.foundation.layout.UnionInsets: each edge the larger of two insets.
package unnamed;

public final class ConfiguredIndexer implements Indexer {
    public final Indexer first;
    public final Indexer second;

    public ConfiguredIndexer(Indexer first, Indexer second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int findFirst(Density density) {
        return Math.max(first.findFirst(density), second.findFirst(density));
    }

    @Override
    public int findLast(Density density) {
        return Math.max(first.findLast(density), second.findLast(density));
    }

    @Override
    public int findFirstWith(Density density, LayoutDirection direction) {
        return Math.max(first.findFirstWith(density, direction), second.findFirstWith(density, direction));
    }

    @Override
    public int findLastWith(Density density, LayoutDirection direction) {
        return Math.max(first.findLastWith(density, direction), second.findLastWith(density, direction));
    }

    public boolean equals(Object o) {
        return o instanceof ConfiguredIndexer && ((ConfiguredIndexer) o).first.equals(first) && ((ConfiguredIndexer) o).second.equals(second);
    }

    public int hashCode() {
        return first.hashCode() * 31 + second.hashCode();
    }
}

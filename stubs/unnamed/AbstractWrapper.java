// Stand-in for the window-insets consuming modifier node: the insets passed on are wrap(insets received).
package unnamed;

public abstract class AbstractWrapper extends ConsumedInsetsNode {
    public abstract Indexer wrap(Indexer source);

    @Override
    public Indexer computeConsumed(Indexer provided) {
        return wrap(provided);
    }
}

// Stand-in for the modifier node a TargetKey makes: it maps its key through target, and refreshes its layout node when the mapped indexer changes.
package unnamed;

public final class TargetNode extends NodeBase {
    public Dispatcher target;
    public Indexer key;
    public Indexer indexer;

    public TargetNode(Indexer indexer) {
        this.indexer = indexer;
    }

    public void refresh() {
        invalidate();
    }
}

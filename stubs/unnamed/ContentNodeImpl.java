// Stand-in for the node of a ContentNodeElement: its source and the chain it owns while attached.
package unnamed;

public final class ContentNodeImpl extends NodeBase {
    public ContentSource source;
    public NodeChain chain;
    public Object pending;

    public ContentNodeImpl(ContentSource source, NodeChain chain) {
        this.source = source;
        this.chain = chain != null ? chain : new NodeChain();
    }

    /** What the chain attaches to: this node's layer. */
    public Object attachment() {
        return coordinator;
    }
}

/*
 * Element that creates and updates a ContentNodeImpl for one ContentSource; its equality and hash
 * depend on the source alone.
 */
package unnamed;

final class ContentNodeElement extends KeyBase {
    public final ContentSource source;

    public ContentNodeElement(ContentSource contentSource) {
        this.source = contentSource;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ContentNodeElement) && Equality.equal(((ContentNodeElement) obj).source, this.source);
    }

    @Override
    public final NodeBase create() {
        return new ContentNodeImpl(this.source, null);
    }

    @Override
    public final void update(NodeBase nodeBase) {
        ContentNodeImpl node = (ContentNodeImpl) nodeBase;
        node.source = this.source;
        NodeChain oldChain = node.chain;
        // The old chain is detached from this node only if the node still owns it, so a chain that
        // another node has taken over is left alone.
        if (oldChain.owner == node) {
            oldChain.owner = null;
        }
        NodeChain nodeChain = new NodeChain();
        node.chain = nodeChain;
        // A detached node only receives an empty chain; an attached one claims the chain and fills
        // in its detach callback and attachment.
        if (node.attached) {
            nodeChain.owner = node;
            nodeChain.child = null;
            node.pending = null;
            nodeChain.detach = new DetachLambda(10, node);
            nodeChain.attachment = node.attachment();
        }
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode() * 31;
    }
}

/*
 * Describes a `NodeImpl` by its `config` and `enabled` flag. `create` builds a new node carrying
 * both, and `update` copies them onto an existing node, which must be a `NodeImpl` or the cast
 * throws. Equality and hash use both fields, so two elements with equal config and the same flag
 * count as equal.
 */
package unnamed;

final class NodeElement extends KeyBase {
    public final Config config;
    public final boolean enabled;

    public NodeElement(Config config, boolean enabled) {
        this.config = config;
        this.enabled = enabled;
    }

    @Override
    public final NodeBase create() {
        NodeImpl node = new NodeImpl();
        node.config = config;
        node.enabled = enabled;
        return node;
    }

    @Override
    public final void update(NodeBase node) {
        NodeImpl impl = (NodeImpl) node;
        impl.config = config;
        impl.enabled = enabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(enabled) + (config.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NodeElement)) return false;
        NodeElement node = (NodeElement) other;
        if (!config.equals(node.config)) return false;
        return enabled == node.enabled;
    }
}

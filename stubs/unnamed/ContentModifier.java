// Stand-in for the element that puts a ComposeContentLambda's node in a layer set up by its block.
package unnamed;

public final class ContentModifier extends KeyBase {
    public final Dispatcher block;

    public ContentModifier(Dispatcher block) {
        this.block = block;
    }

    @Override
    public NodeBase create() {
        return new LayerBlockNode(block);
    }

    @Override
    public void update(NodeBase node) {
        ((LayerBlockNode) node).block = block;
    }
}

// Stand-in for the observed blocks of TextLayoutNode: kind 0 reads the resolved style, kind 1 the typeface, so changes to them invalidate the node.
package unnamed;

public final class TextNodeAction implements SocketSupplier {
    public final TextLayoutNode node;
    public final int kind;

    public TextNodeAction(TextLayoutNode node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) node.requireResolvedStyle();
        else node.paintInstance.getValue();
        return Unit.INSTANCE;
    }
}

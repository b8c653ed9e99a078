// Stand-in for a node chain's detach hook: lets go of the chain its node owns.
package unnamed;

public final class DetachLambda implements Dispatcher {
    public final int kind;
    public final ContentNodeImpl node;

    public DetachLambda(int kind, ContentNodeImpl node) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public Object invoke(Object arg) {
        if (node.chain.owner == node) node.chain.owner = null;
        node.pending = arg;
        return Unit.INSTANCE;
    }
}

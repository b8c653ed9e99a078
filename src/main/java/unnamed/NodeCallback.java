package unnamed;

/** Hands the node being emitted to a callback. */
public final class NodeCallback implements Function2 {
    private final Dispatcher callback;

    public NodeCallback(Dispatcher callback) {
        this.callback = callback;
    }

    @Override
    public Object invoke(Object node, Object value) {
        callback.invoke(node);
        return Unit.INSTANCE;
    }
}

// Stand-in for the disposer a flow step returns: invoked, it undoes what the step set up.
package unnamed;

public final class StepContinuation implements SocketSupplier {
    public final int kind;
    public final Object first;
    public final Object second;

    public StepContinuation(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        if (kind == 0 && ((SubscriptionTarget) first).primary != null) ((SubscriptionTarget) first).primary.cancel();
        return Unit.INSTANCE;
    }
}

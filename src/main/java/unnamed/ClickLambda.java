package unnamed;

/** A button's click: runs its action (kind 6 open the proof, 9 the fix, 10 learn more). */
public final class ClickLambda implements SocketSupplier {
    private final Dispatcher action;

    public ClickLambda(Dispatcher action, int kind) {
        this.action = action;
    }

    @Override
    public Object invoke() {
        action.invoke(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}

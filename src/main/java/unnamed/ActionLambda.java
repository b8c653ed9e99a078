package unnamed;

/** A history row's tap: opens its section (kind 3 the report, 12 the provider, 14 my sites); kind 18 answers yes. */
public final class ActionLambda implements SocketSupplier {
    private final Dispatcher action;
    private final int kind;

    public ActionLambda(Dispatcher action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    public ActionLambda(int kind, Dispatcher onYes) {
        this(onYes, kind);
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
                return action.invoke("report");
            case 12:
                return action.invoke("provider");
            case 14:
                return action.invoke("sites");
            default:
                return action.invoke(Boolean.TRUE);
        }
    }
}

package unnamed;

/** Kind 11: the proof screen's back action, which opens no proof. Kind 12: a text field box's semantics, one traversal group. */
public final class CallbackLambda implements SocketSupplier, Dispatcher {
    private final Transformer openProof;

    public CallbackLambda(Transformer openProof, int kind) {
        this.openProof = openProof;
    }

    public CallbackLambda(int kind) {
        this(null, kind);
    }

    @Override
    public Object invoke() {
        return openProof.invoke(null);
    }

    @Override
    public Object invoke(Object config) {
        ((SemanticsConfiguration) config).set(SemanticsProperties.IS_TRAVERSAL_GROUP, true);
        return Unit.INSTANCE;
    }
}

package unnamed;

/** Progress of a background checkup, which nothing shows. */
public final class DiagnoseCallback implements Dispatcher {
    public final int kind;

    public DiagnoseCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object progress) {
        return Unit.INSTANCE;
    }
}

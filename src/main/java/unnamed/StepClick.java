package unnamed;

/** A fix step row's click: goes to that step. */
public final class StepClick implements SocketSupplier {
    private final int index;
    private final Dispatcher goTo;

    public StepClick(int index, int kind, Dispatcher goTo) {
        this.index = index;
        this.goTo = goTo;
    }

    @Override
    public Object invoke() {
        goTo.invoke(index);
        return Unit.INSTANCE;
    }
}

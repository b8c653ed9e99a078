// Stand-in for the lambda that calls the latest value of an updated state (rememberUpdatedState's reader).
package unnamed;

public final class Wrapper implements Dispatcher, StateData {
    public final ValueSource2 updated;
    public final int kind;

    public Wrapper(ValueSource2 updated, int kind) {
        this.updated = updated;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        return ((Dispatcher) updated.getValue()).invoke(arg);
    }
}

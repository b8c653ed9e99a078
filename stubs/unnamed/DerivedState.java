// Stand-in for androidx.compose.runtime.DerivedSnapshotState (derivedStateOf): computed on each read, so its reads subscribe the reader.
package unnamed;

public final class DerivedState implements ValueState {
    private final SocketSupplier calculation;

    public DerivedState(SocketSupplier calculation) {
        this.calculation = calculation;
    }

    @Override
    public Object getValue() {
        return calculation.invoke();
    }
}

package unnamed;

/** The initial app state for rememberSaveable: the main screen. */
public final class FqPair implements SocketSupplier {
    public FqPair(int kind) {
    }

    @Override
    public Object invoke() {
        return new RememberedAppState(Screen.MAIN);
    }
}

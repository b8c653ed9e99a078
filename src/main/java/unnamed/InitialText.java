package unnamed;

/** The initial state of a sheet's editable text. */
public final class InitialText implements SocketSupplier {
    private final String text;

    public InitialText(String text, int kind) {
        this.text = text;
    }

    @Override
    public Object invoke() {
        return ComposeRuntime.mutable(text);
    }
}

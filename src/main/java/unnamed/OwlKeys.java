package unnamed;

/** The key set whose names CloseUtils.rememberKey turns into test tags; on its own, the empty modifier. */
public final class OwlKeys implements Scope {
    public static final OwlKeys INSTANCE = new OwlKeys();

    private OwlKeys() {
    }

    @Override
    public Scope then(Scope other) {
        return other;
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        return initial;
    }
}

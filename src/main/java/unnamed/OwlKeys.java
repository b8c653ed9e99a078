package unnamed;

/** The key set whose names CloseUtils.rememberKey turns into test tags. */
public final class OwlKeys {
    public static final OwlKeys INSTANCE = new OwlKeys();

    private OwlKeys() {
    }
}

package unnamed;

public abstract class Presets {
    public static final LocalProvider primary;
    public static final LocalProvider secondary;

    static {
        // The two presets share the first argument 0; neither has a value until one is provided.
        SocketSupplier primaryFactory = () -> null;
        primary = new LocalProvider(0, primaryFactory);
        SocketSupplier secondaryFactory = () -> null;
        secondary = new LocalProvider(0, secondaryFactory);
    }
}

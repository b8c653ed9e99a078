package unnamed;

/**
 * Supplier of Constants values, chosen by kind.
 */
public final class SeedFactory implements SocketSupplier {
    public static final SeedFactory fromTimeSource;
    public static final SeedFactory fromStoredValue;
    public final int kind;

    static {
        fromTimeSource = new SeedFactory(0);
        fromStoredValue = new SeedFactory(1);
    }

    public SeedFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 0 builds from a fixed ARGB value, and any other kind yields PackedEquality.Unspecified.
        // Each call returns a new object.
        switch (this.kind) {
            case 0:
                long seed = PackedEquality.fromArgb(1308617531);
                return new PackedEquality(seed);
            default:
                long valid = PackedEquality.Unspecified;
                return new PackedEquality(valid);
        }
    }
}

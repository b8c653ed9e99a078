package unnamed;

/**
 * Holds one value, fixed at construction.
 */
public final class WrappedValue {
    public final Object inner;

    public WrappedValue(Object inner) {
        this.inner = inner;
    }
}

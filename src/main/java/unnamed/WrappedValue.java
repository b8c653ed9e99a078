package unnamed;

/**
 * Holds one WrappedData, fixed at construction.
 */
public final class WrappedValue extends WrapperBase {
    public final WrappedData inner;

    public WrappedValue(WrappedData inner) {
        this.inner = inner;
    }
}

/*
 * Provides a value computed once, on demand, by the wrapped supplier; the scope argument is
 * ignored.
 */
package unnamed;

public final class LazyValueProvider implements ScopedSupplier {
    public final LazyValue lazyValue;

    public LazyValueProvider(SocketSupplier supplier) {
        this.lazyValue = OwlUtils.wrapNonNull(supplier);
    }

    @Override
    public final Object provide(SupplyScope scope) {
        return this.lazyValue.getValue();
    }
}

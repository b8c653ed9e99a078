// Stand-in for a computed composition local's default: a value computed in its accessor scope.
package unnamed;

public interface ScopedSupplier {
    Object provide(SupplyScope scope);
}

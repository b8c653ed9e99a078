// Stand-in for androidx.compose.runtime.ComputedProvidableCompositionLocal: its default is computed from the other locals.
package unnamed;

public final class ComputedLocal extends LocalKey {
    private final Dispatcher compute;

    public ComputedLocal(int defaults, Dispatcher compute) {
        super(null);
        this.compute = compute;
    }

    @Override
    Object defaultValue(LocalMap map) {
        return compute.invoke(new SupplyScope(map));
    }
}

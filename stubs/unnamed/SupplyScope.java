// Stand-in for androidx.compose.runtime.CompositionLocalAccessorScope: reads other locals for a computed default.
package unnamed;

public final class SupplyScope {
    public final LocalMap map;

    public SupplyScope(LocalMap map) {
        this.map = map;
    }
}

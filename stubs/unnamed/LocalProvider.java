// Stand-in for androidx.compose.runtime.DynamicProvidableCompositionLocal (compositionLocalOf(policy, factory)).
package unnamed;

public final class LocalProvider extends LocalKey {
    public LocalProvider(int defaults, SocketSupplier factory) {
        super(factory);
    }
}

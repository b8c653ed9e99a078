// Stand-in for androidx.compose.runtime.StaticProvidableCompositionLocal (staticCompositionLocalOf).
package unnamed;

public final class StaticLocal extends LocalKey {
    public StaticLocal(SocketSupplier factory) {
        super(factory);
    }
}

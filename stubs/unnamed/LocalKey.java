// Stand-in for androidx.compose.runtime.CompositionLocal (compositionLocalOf): a key read through the composer.
package unnamed;

public class LocalKey {
    private final SocketSupplier factory;
    private Object defaultValue = EmptyMarker.empty;

    public LocalKey(SocketSupplier factory) {
        this.factory = factory;
    }

    /** The value read where no provider gives one. */
    Object defaultValue(LocalMap map) {
        if (defaultValue == EmptyMarker.empty) defaultValue = factory.invoke();
        return defaultValue;
    }

    public final ProvidedValue provide(Object value) {
        return new ProvidedValue(this, value);
    }
}

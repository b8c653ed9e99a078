// Stand-in for androidx.compose.runtime.saveable.LocalSaveableStateRegistry: no registry unless the host gives one.
package unnamed;

public final class SaveableLocal {
    public static final StaticLocal registry = new StaticLocal(() -> null);

    private SaveableLocal() {
    }
}

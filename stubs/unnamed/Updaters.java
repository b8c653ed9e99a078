// Stand-in for androidx.compose.runtime.Updater under the name Updaters: set writes a node property when it changed.
package unnamed;

public final class Updaters {
    private Updaters() {
    }

    public static void set(Function2 block, Scope2 composer, Object value) {
        ReportUtils.setValueIfChanged(block, composer, value);
    }
}

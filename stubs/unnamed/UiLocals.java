// Stand-in for androidx.compose.ui.platform.LocalDensity, given by ComposeHostView.
package unnamed;

public final class UiLocals {
    public static final StaticLocal density = new StaticLocal(() -> LocalKeys.missing("LocalDensity"));
}

// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals: LocalContext and LocalView, given by ComposeHostView.
package unnamed;

public final class LocalKeys {
    public static final StaticLocal LOCAL_CONTEXT = new StaticLocal(() -> missing("LocalContext"));
    public static final StaticLocal LOCAL_VIEW = new StaticLocal(() -> missing("LocalView"));

    static Object missing(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}

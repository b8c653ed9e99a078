// Stand-in for the Compose UI composition locals LocalCursorBlinkEnabled and LocalWindowInfo.
package unnamed;

public final class Locals {
    private Locals() {
    }

    public static final StaticLocal cursorBlink = new StaticLocal(() -> Boolean.TRUE);
    /** An ObservableFlag whose enabled state tells whether the window has focus; the host provides its own. */
    public static final LocalKey windowInfo = new LocalKey(() -> {
        ObservableFlag info = new ObservableFlag();
        info.enabled.setValue(Boolean.TRUE);
        return info;
    });
}

// Stand-in for androidx.compose.ui.text.font.TypefaceCompatApi26's per-thread Paint.
package unnamed;

public final class PaintHolder {
    public static final ThreadLocal paintLocal = new ThreadLocal();

    private PaintHolder() {
    }
}

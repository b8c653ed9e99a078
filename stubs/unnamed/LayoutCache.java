// Stand-in for the per-thread scratch of text layout helpers (the cached Rect/Paint objects of LayoutCompat), and a layout's cached result.
package unnamed;

public final class LayoutCache {
    public static final ThreadLocal<android.graphics.Rect> cache = ThreadLocal.withInitial(android.graphics.Rect::new);

    /** How the layout is measured in a scope. */
    public interface Strategy {
        Object measure(Density density, LayoutDirection layoutDirection, LayoutScope scope);
    }

    public Strategy layoutStrategy;
    /** The result of the last measure. */
    public Object layoutResult;
}

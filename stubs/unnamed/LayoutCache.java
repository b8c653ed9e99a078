// Stand-in for the per-thread scratch of text layout helpers (the cached Rect/Paint objects of LayoutCompat).
package unnamed;

public final class LayoutCache {
    public static final ThreadLocal<android.graphics.Rect> cache = ThreadLocal.withInitial(android.graphics.Rect::new);
}

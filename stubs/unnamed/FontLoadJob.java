// Stand-in for androidx.compose.ui.text.font.AsyncFontListLoader: loads the async fonts of a family in turn, caching each typeface.
package unnamed;

import java.util.List;

public final class FontLoadJob implements ResolveResult {
    public final List fonts;
    public final TypefaceRequest request;
    public final SystemCache cache;
    public final Dispatcher onAsyncComplete;
    public final EmojiInitializer loader;
    /** The typeface now: the initial fallback until a font loads. */
    public volatile Object current;

    public FontLoadJob(List fonts, Object initial, TypefaceRequest request, SystemCache cache, Dispatcher onAsyncComplete, EmojiInitializer loader) {
        this.fonts = fonts;
        this.current = initial;
        this.request = request;
        this.cache = cache;
        this.onAsyncComplete = onAsyncComplete;
        this.loader = loader;
    }

    @Override
    public Object getValue() {
        return current;
    }

    /** Tries the fonts in order; the first that loads becomes current and is reported. */
    public void load() {
        for (Object font : fonts) {
            Object typeface = loader.createTypeface((FontEntry) font);
            synchronized (cache.lock) {
                cache.lru.put(new CacheKey((FontEntry) font), new ImmediateResult(typeface, true));
            }
            if (typeface != null) {
                current = typeface;
                onAsyncComplete.invoke(new ImmediateResult(typeface, true));
                return;
            }
        }
    }
}

// Stand-in for androidx.compose.ui.text.font.AsyncTypefaceCache's maps: recent typefaces (lru) and permanent ones (cache), under one lock.
package unnamed;

public final class SystemCache {
    public final Object lock = new Object();
    public final FontCache lru = new FontCache();
    public final FontCache cache = new FontCache();
}

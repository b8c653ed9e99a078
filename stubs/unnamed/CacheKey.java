// Stand-in for AsyncTypefaceCache.Key: a font as a cache key.
package unnamed;

public final class CacheKey {
    public final FontEntry font;

    public CacheKey(FontEntry font) {
        this.font = font;
    }

    public boolean equals(Object o) {
        return o instanceof CacheKey && ((CacheKey) o).font.equals(font);
    }

    public int hashCode() {
        return font.hashCode();
    }
}

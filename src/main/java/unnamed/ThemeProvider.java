package unnamed;

/** The colour scheme the content colours come from, with those colours cached once built. */
public final class ThemeProvider {
    public final ColorSet scheme;
    public ContentColors cachedColors;

    public ThemeProvider(ColorSet scheme) {
        this.scheme = scheme;
    }
}

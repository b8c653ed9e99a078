// Stand-in for TextForegroundStyle.Unspecified: the foreground of a text with no colour set.
package unnamed;

public final class NoBrush implements Brush {
    public static final NoBrush instance = new NoBrush();
}

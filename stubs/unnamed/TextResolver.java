// Stand-in for the typeface resolving state of a paragraph: its font resolver and the newest pending result.
package unnamed;

public final class TextResolver {
    public final FontResolver fontResolver;
    public PendingResult lastResult;

    public TextResolver(FontResolver fontResolver) {
        this.fontResolver = fontResolver;
    }
}

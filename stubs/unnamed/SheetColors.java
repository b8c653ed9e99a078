// Stand-in for the bottom sheet's colours: container, content and scrim.
package unnamed;

public final class SheetColors {
    public final long container;
    public final long content;
    public final long scrim;

    public SheetColors(long container, long content, long scrim) {
        this.container = container;
        this.content = content;
        this.scrim = scrim;
    }
}

// Stand-in for the colours a text cursor and its handle are drawn in (16 = unspecified).
package unnamed;

public final class HandleColors {
    public final long handle;
    public final long background;

    public HandleColors(long handle, long background) {
        this.handle = handle;
        this.background = background;
    }
}

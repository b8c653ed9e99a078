// Stand-in for a pointer sample of a drag: when and where (packed Offset) the pointer was.
package unnamed;

public final class PointerSample {
    public final long uptimeMillis;
    public final long position;

    public PointerSample(long uptimeMillis, long position) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
    }
}

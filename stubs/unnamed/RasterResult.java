// Stand-in for the holder a drawWithContent block reads its painter from.
package unnamed;

public final class RasterResult {
    public final Object painter;

    public RasterResult(Object painter) {
        this.painter = painter;
    }
}

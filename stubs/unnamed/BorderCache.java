// Stand-in for androidx.compose.foundation.BorderCache: the bitmap, canvas, draw scope and path a border reuses between draws.
package unnamed;

public final class BorderCache {
    public AndroidImageBitmap image;
    public CanvasHolder canvas;
    public CanvasDrawScope drawScope;
    public PathHandle path;
}

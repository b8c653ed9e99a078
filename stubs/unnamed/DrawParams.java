// Stand-in for CanvasDrawScope.DrawParams: density, direction, canvas and size of a draw pass.
package unnamed;

public final class DrawParams {
    public Density density;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public CanvasHolder canvas;
    public long size;
}

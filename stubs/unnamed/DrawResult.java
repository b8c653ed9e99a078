// Stand-in for androidx.compose.ui.draw.DrawResult: the draw block a draw-cache scope returns.
package unnamed;

public final class DrawResult {
    /** Called with the ContentDrawingScope at each draw. */
    public final Dispatcher block;

    public DrawResult(Dispatcher block) {
        this.block = block;
    }
}

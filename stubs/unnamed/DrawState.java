// Stand-in for the draw-cache state of a draw scope: its canvas, size and a paint kept between draws.
package unnamed;

public final class DrawState {
    public final DrawParams canvasRef;
    public DebugPaint paint;

    public DrawState(DrawParams canvasRef) {
        this.canvasRef = canvasRef;
    }

    public long size() {
        return canvasRef.size;
    }
}

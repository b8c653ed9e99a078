package unnamed;

/** What the text cursor is painted with. */
public final class ChartPainter {
    private final Brush brush;

    public ChartPainter(Brush brush) {
        this.brush = brush;
    }

    public void apply(float alpha, long size, DebugPaint paint) {
        brush.applyTo(paint.paint, alpha, size);
    }
}

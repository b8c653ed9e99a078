package unnamed;

/** What the text cursor is painted with: it sets up the paint at an alpha over an area. */
public abstract class ChartPainter {
    public abstract void apply(float alpha, long size, DebugPaint paint);
}

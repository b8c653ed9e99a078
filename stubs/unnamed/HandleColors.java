// Stand-in for the colours a text cursor and its handle are drawn in (16 = unspecified).
package unnamed;

public final class HandleColors extends ChartPainter {
    public final long handle;
    public final long background;

    public HandleColors(long handle, long background) {
        this.handle = handle;
        this.background = background;
    }

    /** The cursor in the handle colour at the given alpha. */
    @Override
    public void apply(float alpha, long size, DebugPaint paint) {
        paint.setColor(PackedEquality.copy(alpha, handle));
    }
}

package unnamed;

/** A marker dot on the check chart: its offset, size, colour and fade. */
public final class ChartMarker {
    public final float dx;
    public final float dy;
    public final float radiusDp;
    public final long color;
    public final float alpha;

    public ChartMarker(float dx, float dy, float radiusDp, long color, float alpha) {
        this.dx = dx;
        this.dy = dy;
        this.radiusDp = radiusDp;
        this.color = color;
        this.alpha = alpha;
    }
}

// Stand-in for androidx.compose.ui.BiasAlignment: horizontal and vertical bias, each from -1 (start/top) to 1 (end/bottom).
package unnamed;

public final class Alignment {
    public final float horizontalBias;
    public final float verticalBias;

    public Alignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    /** Offset (x << 32 | y) of a box of packed size in packed space (width << 32 | height). */
    public long align(long size, long space, LayoutDirection direction) {
        float cx = ((int) (space >> 32) - (int) (size >> 32)) / 2f;
        float cy = ((int) space - (int) size) / 2f;
        float h = direction == LayoutDirection.Ltr ? horizontalBias : -horizontalBias;
        return (long) Math.round(cx * (1 + h)) << 32 | Math.round(cy * (1 + verticalBias)) & 0xFFFFFFFFL;
    }

    public boolean equals(Object o) {
        return o instanceof Alignment && ((Alignment) o).horizontalBias == horizontalBias && ((Alignment) o).verticalBias == verticalBias;
    }

    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }
}

// Stand-in for androidx.compose.ui.graphics.SolidColor: a brush of one colour.
package unnamed;

public final class ColorBrush implements Brush {
    public final long color;

    public ColorBrush(long color) {
        this.color = color;
    }

    @Override
    public long getColor() {
        return color;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorBrush && ((ColorBrush) o).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }
}

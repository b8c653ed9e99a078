// Stand-in for androidx.compose.foundation.BorderStroke: a border width in dp and its colour.
package unnamed;

public final class Border {
    public final float width;
    public final long color;

    public Border(float width, long color) {
        this.width = width;
        this.color = color;
    }

    public boolean equals(Object o) {
        return o instanceof Border && ((Border) o).width == width && ((Border) o).color == color;
    }

    public int hashCode() {
        return Float.hashCode(width) * 31 + Long.hashCode(color);
    }
}

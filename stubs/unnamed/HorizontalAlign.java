// Stand-in for androidx.compose.ui.BiasAlignment.Horizontal: -1 start, 0 centre, 1 end.
package unnamed;

public final class HorizontalAlign {
    public final float bias;

    public HorizontalAlign(float bias) {
        this.bias = bias;
    }

    /** Offset of a child of width size in space; the bias is mirrored right to left. */
    public int offsetFor(int space, int size, LayoutDirection layoutDirection) {
        float b = layoutDirection == LayoutDirection.Ltr ? bias : -bias;
        return Math.round((space - size) / 2f * (1 + b));
    }

    public boolean equals(Object o) {
        return o instanceof HorizontalAlign && ((HorizontalAlign) o).bias == bias;
    }

    public int hashCode() {
        return Float.hashCode(bias);
    }
}

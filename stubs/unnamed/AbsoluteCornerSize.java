// Stand-in for androidx.compose.foundation.shape.DpCornerSize: a corner radius in dp.
package unnamed;

public final class AbsoluteCornerSize implements CornerSize {
    public final float size;

    public AbsoluteCornerSize(float size) {
        this.size = size;
    }

    @Override
    public float toPx(float shapeMinDimension, Density density) {
        return density.dpToPx(size);
    }
}

// Stand-in for androidx.compose.foundation.shape.PercentCornerSize: a radius as a percentage of the shorter side.
package unnamed;

public final class RelativeCornerSize implements CornerSize {
    public final float percent;

    public RelativeCornerSize(float percent) {
        this.percent = percent;
    }

    @Override
    public float toPx(float shapeMinDimension, Density density) {
        return shapeMinDimension * percent / 100f;
    }
}

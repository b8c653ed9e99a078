// Stand-in for androidx.compose.ui.unit.DensityImpl: a fixed density and font scale.
package unnamed;

public final class DensityImpl implements Density {
    private final float density;
    private final float fontScale;

    public DensityImpl(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    public float density() {
        return density;
    }

    public float getFontScale() {
        return fontScale;
    }
}

// Stand-in for androidx.compose.ui.graphics.BlendModeColorFilter: a colour blended by a Compose BlendMode (5 = SrcIn).
package unnamed;

public final class ColorFilterSpec {
    public final int blendMode;
    public final long color;

    public ColorFilterSpec(int blendMode, long color) {
        this.blendMode = blendMode;
        this.color = color;
    }
}

// Stand-in for androidx.compose.foundation.text.TextDelegate: what a text field lays its text out with.
package unnamed;

public final class TextLayoutState {
    public final TypeStyle style;
    public final Density density;
    public final FontResolver fontLoader;

    public TextLayoutState(TypeStyle style, Density density, FontResolver fontLoader) {
        this.style = style;
        this.density = density;
        this.fontLoader = fontLoader;
    }
}

// Stand-in for androidx.compose.ui.text.font.ResourceFont: a font from an app resource, with its weight and style.
package unnamed;

public final class FontEntry {
    public final int fontId;
    public final FontWeight weight;
    public final int style;
    public final Settings settings;

    public FontEntry(int fontId, FontWeight weight, int style, Settings settings) {
        this.fontId = fontId;
        this.weight = weight;
        this.style = style;
        this.settings = settings;
    }

    /** FontVariation.Settings: the variation axes applied to the font. */
    public static final class Settings {
        public final java.util.List axes;

        public Settings(java.util.List axes) {
            this.axes = axes;
        }
    }
}

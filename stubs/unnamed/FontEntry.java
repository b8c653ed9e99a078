// Stand-in for androidx.compose.ui.text.font.Font: one font of a family, its weight and style, backed by a typeface.
package unnamed;

import android.graphics.Typeface;

public final class FontEntry {
    public final FontWeight weight;
    public final int style;
    public final Typeface typeface;

    public FontEntry(FontWeight weight, int style, Typeface typeface) {
        this.weight = weight;
        this.style = style;
        this.typeface = typeface;
    }
}

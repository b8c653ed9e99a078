// Stand-in for androidx.compose.ui.text.font.FontListFontFamily: a family of given (resource) fonts.
package unnamed;

import android.graphics.Typeface;
import java.util.List;

public final class FontListSource extends FontFamilyRef {
    public final List fonts;

    public FontListSource(List fonts) {
        this.fonts = fonts;
    }

    /** The system typeface at the weight and style of the family's first font (resource fonts load through TypefaceLoader). */
    @Override
    public Typeface typeface() {
        if (fonts.isEmpty()) return Typeface.DEFAULT;
        FontEntry font = (FontEntry) fonts.get(0);
        return Typeface.create(Typeface.DEFAULT, font.weight.weight, font.style == 1);
    }
}

// Stand-in for androidx.compose.ui.text.font.FontListFontFamily: a family of given fonts.
package unnamed;

import android.graphics.Typeface;
import java.util.List;

public final class FontListSource extends FontFamilyRef {
    public final List fonts;

    public FontListSource(List fonts) {
        this.fonts = fonts;
    }

    /** The regular (or else first) font's typeface. */
    @Override
    public Typeface typeface() {
        for (Object f : fonts) if (((FontEntry) f).weight.weight == 400 && ((FontEntry) f).style == 0) return ((FontEntry) f).typeface;
        return fonts.isEmpty() ? Typeface.DEFAULT : ((FontEntry) fonts.get(0)).typeface;
    }
}

// Stand-in for TypefaceCompat's API 29+ implementation: one typeface from several families, later ones as fallbacks.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.fonts.FontFamily;

import java.util.List;

public class TypefaceCompatLevelImpl {
    public Typeface createTypeface(Context context, List families) {
        Typeface.CustomFallbackBuilder builder = null;
        for (Object fonts : families) {
            FontFamily family = TypefaceCompat.familyOf(context, (FontInfo[]) fonts);
            if (family == null) {
                continue;
            }
            if (builder == null) {
                builder = new Typeface.CustomFallbackBuilder(family);
            } else {
                builder.addCustomFallback(family);
            }
        }
        return builder != null ? builder.build() : null;
    }
}

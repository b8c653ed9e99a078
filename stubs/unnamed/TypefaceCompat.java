// Stand-in for androidx.core.graphics.TypefaceCompat: typefaces from provider fonts.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public abstract class TypefaceCompat {
    public static final TypefaceCompatLevelImpl impl = new TypefaceCompatLevelImpl();

    /** One family from the fonts that loaded; null when none did. */
    public static FontFamily familyOf(Context context, FontInfo[] fonts) {
        FontFamily.Builder builder = null;
        for (FontInfo info : fonts) {
            try (ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(info.uri, "r", null)) {
                if (fd == null) {
                    continue;
                }
                Font font = new Font.Builder(fd).setWeight(info.weight).setSlant(info.italic ? 1 : 0)
                        .setTtcIndex(info.ttcIndex).setFontVariationSettings(info.variationSettings).build();
                if (builder == null) {
                    builder = new FontFamily.Builder(font);
                } else {
                    builder.addFont(font);
                }
            } catch (IOException | IllegalArgumentException e) {
                // a font that fails to load is left out, as TypefaceCompat does
            }
        }
        return builder != null ? builder.build() : null;
    }

    public static Typeface createFromFontInfo(Context context, FontInfo[] fonts) {
        FontFamily family = familyOf(context, fonts);
        // Sets no style on the builder, unlike TypefaceCompat's API 29 path, which sets the style
        // of the family's font closest to the requested one.
        return family != null ? new Typeface.CustomFallbackBuilder(family).build() : null;
    }
}

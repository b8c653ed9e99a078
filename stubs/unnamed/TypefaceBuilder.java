// Stand-in for FontsContractCompat.buildTypeface: a typeface from the fonts a provider returned.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public abstract class TypefaceBuilder {
    public static Typeface create(Context context, FontResult[] fonts) {
        FontFamily.Builder builder = null;
        for (FontResult result : fonts) {
            if (result.uri == null || result.resultCode != 0) {
                continue;
            }
            try (ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(result.uri, "r", null)) {
                if (fd == null) {
                    continue;
                }
                Font font = new Font.Builder(fd).build();
                if (builder == null) {
                    builder = new FontFamily.Builder(font);
                } else {
                    builder.addFont(font);
                }
            } catch (IOException | IllegalArgumentException e) {
                // skipped, as FontsContractCompat does
            }
        }
        return builder != null ? new Typeface.CustomFallbackBuilder(builder.build()).build() : null;
    }
}

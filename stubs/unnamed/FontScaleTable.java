// Stand-in for androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory: the platform's non-linear font scaling curves.
package unnamed;

import android.content.res.FontScaleConverter;
import android.content.res.FontScaleConverterFactory;

public final class FontScaleTable {
    /** The scales that have their own curve. */
    public static final float[] values = {1.15f, 1.3f, 1.5f, 1.8f, 2f};

    /** The curve for a font scale, or null where scaling is linear. */
    public static FontScaleCurve lookup(float fontScale) {
        FontScaleConverter converter = FontScaleConverterFactory.forScale(fontScale);
        return converter == null ? null : new FontScaleCurve(converter);
    }
}

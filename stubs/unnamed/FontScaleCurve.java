// Stand-in for androidx.compose.ui.unit.fontscaling.FontScaleConverter: sp and dp through a non-linear curve.
package unnamed;

import android.content.res.FontScaleConverter;

public final class FontScaleCurve {
    private final FontScaleConverter converter;

    public FontScaleCurve(FontScaleConverter converter) {
        this.converter = converter;
    }

    /** Sp to dp. */
    public float spToPx(float sp) {
        return converter.convertSpToDp(sp);
    }

    public float dpToSp(float dp) {
        return converter.convertDpToSp(dp);
    }
}
